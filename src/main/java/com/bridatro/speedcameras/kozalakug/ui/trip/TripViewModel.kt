/*
 * Exposes trip history and nearby radars from the two repositories, and derives total distance and
 * total duration from the trip list. Both totals are recomputed each time allTrips emits.
 */
package com.bridatro.speedcameras.kozalakug.ui.trip

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.bridatro.speedcameras.kozalakug.model.RadarPoiEntity
import com.bridatro.speedcameras.kozalakug.model.Trip
import repository.RadarRepository
import repository.TripRepository

class TripViewModel(
    val tripRepository: TripRepository, val radarRepository: RadarRepository
) : ViewModel() {

    val allTrips = tripRepository.getAllTrips()
    /**
     * reduce throws on an empty list, so an empty history gives 0 instead; trips of 1200 and 800
     * meters give 2000.
     */
    val allDistances: LiveData<Int> = Transformations.map(allTrips) { trips ->
        trips.takeIf { it.isNotEmpty() }?.let { it ->
            it.map { it.distanceInMeter }.reduce { acc, distance -> acc + distance }
        } ?: 0

    }
    /**
     * Same pattern as the distance total, with 0L when there are no trips.
     */
    val allDurations: LiveData<Long> = Transformations.map(allTrips) { trips ->
        trips.takeIf { it.isNotEmpty() }?.let { it ->
            it.map { it.duration }.reduce { acc, duration -> acc + duration }
        } ?: 0L

    }

    /**
     * Each call builds a new LiveData over a fresh repository query and takes the first element of
     * its list, so callers must observe the object returned.
     */
    fun getNearestRadar(
        longitude: Double, latitude: Double
    ): LiveData<RadarPoiEntity> = Transformations.map(radarRepository.getNearestRadars(longitude, latitude)) {
        // A null or empty list maps to null.
        return@map it?.firstOrNull()
    }

    suspend fun getNearestRadarList(
        longitude: Double, latitude: Double
    ): List<RadarPoiEntity> {
        return radarRepository.getNearestRadarList(longitude, latitude)
    }

    suspend fun insert(
        trip: Trip
    ) = tripRepository.insertTrip(trip = trip)
}
