/*
 * Room entity for one recorded trip with its distance, speeds, duration and an optional route
 * image, plus the DAO that inserts, reads and deletes trips.
 */
package com.bridatro.speedcameras.kozalakug.model

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.room.Delete
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.PrimaryKey
import androidx.room.Query

@Entity
data class Trip(

    val date: Long,
    val distanceInMeter: Int,
    val averageSpeed: Int,
    val maxSpeed: Int,
    val duration: Long,
    val routeImage: Bitmap? = null

) {

    /**
     * A value of 0 tells Room to generate the key; insert returns the new id, and equals ignores
     * this field.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @androidx.room.Dao
    interface Dao {

        @Insert
        suspend fun insert(trip: Trip): Long

        /**
         * Room matches the row by primary key, so the trip must carry its stored id.
         */
        @Delete
        suspend fun delete(trip: Trip)

        /**
         * LiveData emits again whenever the Trip table changes.
         */
        @Query("SELECT * FROM Trip")
        fun getLiveTrips(): LiveData<List<Trip>>

        @Query("DELETE FROM Trip")
        suspend fun deleteAllHistory()

        @Query("SELECT * FROM Trip WHERE id = :id")
        suspend fun getTripById(id: Long): Trip?

    }

}
