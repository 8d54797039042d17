package com.bridatro.speedcameras.kozalakug.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A speed camera from the shipped radar database: speed is its limit in km/h, x the longitude and
 * y the latitude.
 */
@Entity
data class RadarPoiEntity(
    @PrimaryKey val id: Int,
    val speed: Int,
    val x: Double,
    val y: Double
)
