/*
 * Room database for radar points of interest, kept apart from the trip database; exportSchema asks
 * Room to export its schema.
 */
package com.bridatro.speedcameras.kozalakug.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.bridatro.speedcameras.kozalakug.model.RadarPoiEntity
import storage.RadarDao

@Database(
    entities = [RadarPoiEntity::class],
    version = 1,
    exportSchema = true
)
abstract class RadarDatabase : RoomDatabase() {
    abstract fun radarDao(): RadarDao
}
