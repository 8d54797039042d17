/*
 * Room database holding the Trip table; Converters is registered so Room can persist fields it
 * cannot store directly, such as the Trip route Bitmap.
 */
package com.bridatro.speedcameras.kozalakug.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.bridatro.speedcameras.kozalakug.model.Trip
import storage.Converters

@Database(
    entities = [Trip::class],
    version = 1
)
@TypeConverters(
    Converters::class
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun tripDao(): Trip.Dao

}
