/*
 * Checks LocationTracker end to end with LocationService. The service's binder is registered for
 * binding, and the tracker binds with a listener that collects each LocationResult. Updates
 * started on an activity then deliver fixes simulated through the shadow LocationManager.
 * getSpeedStats sums distance and takes the top speed over all collected locations. After
 * unbinding, a new fix no longer reaches the listener. Fine location permission is granted before
 * anything starts.
 */
package radar

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import com.bridatro.speedcameras.kozalakug.service.LocationService
import com.google.android.gms.location.LocationResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocationTrackerTest {

    /**
     * Builds a GPS fix at the given latitude with a fixed longitude of 29.0, stamped with the
     * current wall-clock and elapsed-realtime times.
     */
    private fun fix(latitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        longitude = 29.0
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    @Test
    fun gpsFixReachesTheListenerUntilUnbound() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val binder = Robolectric.setupService(LocationService::class.java).onBind(null)
        // A bindService call for LocationService now receives this binder.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, LocationService::class.java), binder)
        val results = mutableListOf<LocationResult>()
        LocationTracker.bindLocationService(app) { results.add(it) }
        // Idling delivers the service connection, so the tracker holds the service before updates
        // start.
        shadowOf(Looper.getMainLooper()).idle()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        LocationTracker.startLocationUpdates(activity)
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        locationManager.simulateLocation(fix(41.0).apply { speed = 15f })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(41.0, results.single().lastLocation.latitude, 0.0)
        // The clock moves 4 s between the two fixes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        locationManager.simulateLocation(fix(41.01))
        shadowOf(Looper.getMainLooper()).idle()
        // 0.01 degrees of latitude is about 1111 m; the top speed is the first fix's 15 m/s.
        val (distance, maxSpeed) = LocationTracker.getSpeedStats(results.flatMap { it.locations })
        // Allows 3 m around the 1111 m estimate.
        assertEquals(1111.0, distance.toDouble(), 3.0)
        assertEquals(15, maxSpeed)

        LocationTracker.unbindLocationService(app)
        // Gives the unbind 5 s to take effect before the next fix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        locationManager.simulateLocation(fix(42.0))
        shadowOf(Looper.getMainLooper()).idle()
        // Still two results: the fix sent after unbinding never reached the listener.
        assertEquals(2, results.size)
    }
}
