/*
 * Connects callers to a bound LocationService and tracks summary statistics. bindLocationService
 * stores the caller's listener and binds. When the binding connects, the service reference is
 * kept, and startLocationUpdates and removeLocationUpdates send the one shared locationCallback to
 * that service. The callback passes each LocationResult to the stored listener. Those two methods
 * must not run before onServiceConnected has fired, or the lateinit service throws
 * UninitializedPropertyAccessException. getSpeedStats is independent of the binding.
 */
package radar

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.ServiceConnection
import android.location.Location
import android.os.IBinder
import androidx.core.app.ActivityCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.model.LatLng
import com.bridatro.speedcameras.kozalakug.service.LocationService

object LocationTracker {

    private lateinit var locationService: LocationService
    private lateinit var locationResultListener: ((LocationResult) -> Unit)

    val serviceConnection =object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            locationService = (service as LocationService.LocationBinder).getService()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
        }
    }

    val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            locationResultListener.invoke(locationResult)
        }
    }

    /**
     * Asks for high-accuracy fixes every 10 seconds; only a failed check acts, by trying to let
     * the user fix the device settings.
     */
    fun checkLocationSettings(context: Activity) {
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 10000
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        LocationServices.getSettingsClient(context).checkLocationSettings(builder.build())
            .addOnFailureListener { exception -> startResolution(context, exception) }
    }

    /**
     * Only resolvable failures show the system dialog; its result reaches the activity's
     * onActivityResult with request code 100, and other failures are dropped.
     */
    private fun startResolution(context: Activity, exception: java.lang.Exception?) {
        if (exception is ResolvableApiException) {
            val code = 100
            try {
                ActivityCompat.startIntentSenderForResult(
                    context, exception.resolution.intentSender,
                    code, null, 0, 0, 0, null
                )
            } catch (sendEx: IntentSender.SendIntentException) {
                // Ignore the error.
            }
        }
    }

    /**
     * Returns (total path length in meters, highest Location.speed) truncated to ints; e.g. fixes
     * with speeds 5, 12, 8 and gaps of 100 m and 150 m give (250, 12).
     */
    fun getSpeedStats(polyline: List<Location>): Pair<Int, Int> {
        // With fewer than two fixes there is no distance, so even a single fix's speed is ignored.
        if (polyline.size <= 1) return Pair(0, 0)

        var maxSpeed = 0f
        var trackDistance = 0f

        // Walks consecutive pairs, so the last fix is never "current" and its speed is checked
        // after the loop.
        for (i in 0..polyline.size - 2) {
            val current = polyline[i]
            val next = polyline[i + 1]

            if (current.speed > maxSpeed) maxSpeed = current.speed
            trackDistance += DistanceUtils.distanceMeters(
                LatLng(current.latitude, current.longitude),
                LatLng(next.latitude, next.longitude),
            )
        }
        if (polyline.last().speed > maxSpeed) maxSpeed = polyline.last().speed

        return Pair(trackDistance.toInt(), maxSpeed.toInt())
    }

    fun bindLocationService(context: Context, locationResultListener: (LocationResult) -> Unit) {
        // Stored before binding so the callback has a target once updates begin; a later bind
        // replaces it.
        this.locationResultListener = locationResultListener
        Intent(context, LocationService::class.java).also { intent ->
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        }
    }

    fun startLocationUpdates(activity: Activity) {
        checkLocationSettings(activity)
        locationService.startLocationUpdates(locationCallback)
    }

    fun unbindLocationService(context: Context) {
        // Updates are stopped through the service before the connection is dropped.
        removeLocationUpdates()
        context.unbindService(serviceConnection)
    }

    fun removeLocationUpdates() {
        locationService.stopLocationUpdates(locationCallback)
    }

}
