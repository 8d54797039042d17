package speedcamera

import com.bridatro.speedcameras.kozalakug.model.Trip

/** The trip repository under the name the Java DI component builds. */
class TripRepository(tripDao: Trip.Dao) : repository.TripRepository(tripDao)
