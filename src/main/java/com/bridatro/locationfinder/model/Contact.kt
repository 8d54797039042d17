/*
 * Room entity keyed by userId, holding contact details, the last known location, and both follow
 * directions with their permission ids. The nested Dao offers LiveData queries that watch the
 * whole list, one contact, followers or followings, plus suspend calls for one-off reads and
 * writes.
 */
package com.bridatro.locationfinder.model

import androidx.lifecycle.LiveData
import androidx.room.Delete
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Update

@Entity
class Contact (
    @PrimaryKey var userId: String,
    var number: String? = null,
    var displayName: String? = null,
    var username: String? = null,
    var lastLocationDate: String? = null,
    var longitude: Double? = null,
    var latitude: Double? = null,
    var addedByNumber: Boolean = false,
    var consentType: ConsentType? = null,
    var following: Boolean = false,
    var follower: Boolean = false,
    var followerPermissionId:String? = null,
    var followingPermissionId:String? = null,
    ){
    @androidx.room.Dao
    interface Dao {
        @Query("SELECT * FROM Contact")
        fun getLiveContactList(): LiveData<List<Contact>>

        @Query("SELECT * FROM Contact")
        suspend fun getContactList(): List<Contact>

        /**
         * If several rows share the number, only one is returned.
         */
        @Query("SELECT * FROM Contact WHERE number= :phoneNumber")
        suspend fun getContactByPhoneNumber(phoneNumber:String): Contact

        @Query("SELECT * FROM Contact WHERE userId= :userId")
        suspend fun getContactByUserId(userId:String): Contact

        /**
         * Updates every row with that number. A null phoneNumber matches none, because SQL "=
         * NULL" is never true.
         */
        @Query("UPDATE Contact SET username= :username WHERE number= :phoneNumber")
        suspend fun updateUsername(phoneNumber: String?, username: String?)

        @Query("SELECT * FROM Contact WHERE userId= :userId")
        fun getLiveContactByUserId(userId:String): LiveData<Contact>

        /**
         * Room stores the Boolean follower and following fields as 0 or 1.
         */
        @Query("SELECT * FROM Contact WHERE follower=1")
        fun getLiveFollowers(): LiveData<List<Contact>>

        @Query("SELECT * FROM Contact WHERE following=1")
        fun getLiveFollowings(): LiveData<List<Contact>>

        /**
         * Only rows with addedByNumber true survive.
         */
        @Query("DELETE FROM Contact WHERE addedByNumber=0")
        suspend fun deleteAllWithoutAddedByNumbers()

        /**
         * REPLACE deletes any row with the same userId and writes this one whole, so fields left
         * unset fall back to their defaults instead of merging.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        suspend fun insert(contact: Contact)

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        suspend fun insertList(contacts: List<Contact>)

        /**
         * Matches by userId and does nothing if no such row exists.
         */
        @Update
        suspend fun update(contact: Contact)

        @Delete
        suspend fun delete(contact: Contact)

    }
}
