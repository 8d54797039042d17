package repository

import androidx.lifecycle.LiveData
import com.bridatro.speedcameras.kozalakug.model.RadarPoiEntity
import radar.RadarDao
import kotlin.math.cos

/**
 * Looks up the radars within RADIUS_METERS of a position (longitude first), nearest first.
 */
open class RadarRepository(private val radarDao: RadarDao) {

    suspend fun findNearbyRadars(longitude: Double, latitude: Double): List<RadarPoiEntity>? =
        getNearestRadarList(longitude, latitude)

    suspend fun getNearestRadarList(longitude: Double, latitude: Double): List<RadarPoiEntity> {
        val box = Box(longitude, latitude)
        return radarDao.getRadarsInBox(longitude, latitude, box.minX, box.maxX, box.minY, box.maxY, box.lonScale)
    }

    fun getNearestRadars(longitude: Double, latitude: Double): LiveData<List<RadarPoiEntity>> {
        val box = Box(longitude, latitude)
        return radarDao.observeRadarsInBox(longitude, latitude, box.minX, box.maxX, box.minY, box.maxY, box.lonScale)
    }

    /**
     * A latitude degree is at least 110574 m long and a longitude degree at least that times
     * cos(latitude), so the box holds every point within RADIUS_METERS.
     */
    private class Box(longitude: Double, latitude: Double) {
        private val cosLat = cos(Math.toRadians(latitude))
        private val dy = RADIUS_METERS / 110574.0
        private val dx = dy / cosLat
        val minX = longitude - dx
        val maxX = longitude + dx
        val minY = latitude - dy
        val maxY = latitude + dy
        val lonScale = cosLat * cosLat
    }

    companion object {
        /** TripFragment shows the radars within 2000 m. */
        const val RADIUS_METERS = 2000.0
    }
}
