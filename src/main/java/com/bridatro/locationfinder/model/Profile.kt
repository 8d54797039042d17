/*
 * Stores the user's profile as a Room row keyed by id; the nested DAO inserts and updates it, and
 * reads it once, as a Flow or as LiveData.
 */
package com.bridatro.locationfinder.model

import androidx.lifecycle.LiveData
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Entity
data class Profile(
    @PrimaryKey
    val id: String,
    var username: String,
    val phoneNumber: String,
    var consentType: ConsentType,
    val apiToken: String,
    val registrationToken: String? = null
) {
    @androidx.room.Dao
    interface Dao {
        @Insert
        suspend fun insert(profile: Profile)

        @Update
        suspend fun update(profile: Profile)

        /**
         * Each read returns only the first row through LIMIT 1, and null when the table is empty.
         */
        @Query("SELECT * FROM Profile LIMIT 1")
        fun getFlowProfile(): Flow<Profile?>

        @Query("SELECT * FROM Profile LIMIT 1")
        fun getLiveProfile(): LiveData<Profile?>

        @Query("SELECT * FROM Profile LIMIT 1")
        suspend fun getProfile(): Profile?
    }
}
