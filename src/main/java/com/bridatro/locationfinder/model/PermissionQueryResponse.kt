/*
 * Stores permission request records as a Room table keyed by _id, with a nested DAO that inserts,
 * reads once, observes as LiveData and deletes them.
 */
package com.bridatro.locationfinder.model

import androidx.lifecycle.LiveData
import androidx.room.Delete
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query

@Entity
data class PermissionQueryResponse (
    @PrimaryKey
    val _id: String,
    val __v: String,
    val createdDate: String,
    val from: String,
    val status: String,
    val to: String,
    val updatedDate: String
){
    @androidx.room.Dao
    interface Dao {

        /**
         * Uses Room's default abort strategy, so a list holding an _id that is already stored
         * fails the insert instead of replacing the row.
         */
        @Insert
        suspend fun insert(requests: List<PermissionQueryResponse>)

        /**
         * Replaces any stored row with the same _id.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        suspend fun insert(request: PermissionQueryResponse)

        @Query("SELECT * FROM PermissionQueryResponse")
        suspend fun getRequests(): List<PermissionQueryResponse>

        @Query("SELECT * FROM PermissionQueryResponse")
        fun getLiveRequests(): LiveData<List<PermissionQueryResponse>>

        @Delete
        suspend fun delete(request: PermissionQueryResponse)
    }
}
