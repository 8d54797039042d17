/*
 * Thin repository over Trip.Dao, open so speedcamera.TripRepository can subclass it; every method
 * forwards a single call, and getAllTrips and observeAllTrips run the same live query.
 */
package repository

import androidx.lifecycle.LiveData
import com.bridatro.speedcameras.kozalakug.model.Trip

open class TripRepository(private val tripDao: Trip.Dao) {

    suspend fun getTrip(id: Long): Trip? = tripDao.getTripById(id)

    fun getAllTrips(): LiveData<List<Trip>> = tripDao.getLiveTrips()

    fun observeAllTrips(): LiveData<List<Trip>> = tripDao.getLiveTrips()

    suspend fun deleteAllTrips() = tripDao.deleteAllHistory()

    suspend fun insertTrip(trip: Trip): Long = tripDao.insert(trip)
}
