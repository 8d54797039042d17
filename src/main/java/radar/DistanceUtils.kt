/*
 * Two small helpers: distanceMeters returns the distance between two map points in meters via
 * Location.distanceBetween, and toMiles scales by the kilometre-to-mile factor.
 */
package radar

import android.location.Location
import com.google.android.gms.maps.model.LatLng

object DistanceUtils {
    fun distanceMeters(pos1: LatLng, pos2: LatLng): Float {
        val results = FloatArray(1)
        Location.distanceBetween(
            pos1.latitude, pos1.longitude,
            pos2.latitude, pos2.longitude,
            results
        )
        return results[0]
    }

    fun toMiles(distanceKm: Float): Double {
        return distanceKm * 0.62137
    }
}
