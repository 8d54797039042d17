/*
 * Exercises the speed-camera screens hosted in MainActivity under Robolectric: navigation from
 * home, drive mode saving trips and opening their brief, the dashboard and history lists, the
 * head-up display, speed alerts, settings persistence and the exit flow. Setup grants location
 * permission, routes bindService for LocationService to a real binder, records every media player
 * created, and then launches the activity. Tests feed GPS fixes through drive(), which first
 * advances the main-looper clock by five seconds. They wait with waitUntil, which idles the looper
 * in 20 ms steps. trips() seeds and reads trips through a separate Room handle on the app's
 * database, opened and closed on each call.
 */
package com.bridatro.speedcameras.kozalakug

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.bridatro.locationfinder.LocationFinderActivity
import com.bridatro.speedcameras.kozalakug.databinding.FragmentHistoryBinding
import com.bridatro.speedcameras.kozalakug.db.AppDatabase
import com.bridatro.speedcameras.kozalakug.model.DistanceUnit
import com.bridatro.speedcameras.kozalakug.model.Trip
import com.bridatro.speedcameras.kozalakug.service.LocationService
import com.google.android.material.slider.Slider
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import radar.SettingsStore
import util.uncaughtDuring
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class SpeedCameraScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity
    private val players = mutableListOf<ShadowMediaPlayer>()
    /**
     * A getter, so it is looked up on each use against the current activity.
     */
    private val nav get() = Navigation.findNavController(activity, R.id.navigation_host_fragment)
    /**
     * The fragment currently shown by the navigation host, found through the host's child fragment
     * manager. The !! operators fail fast when nothing is shown.
     */
    private val screen: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.navigation_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!

    @Before
    fun startMainActivity() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // onBind(null) yields the service's binder. Registering it makes any bindService call for
        // LocationService connect to this instance.
        val binder = Robolectric.setupService(LocationService::class.java).onBind(null)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, LocationService::class.java), binder)
        // Robolectric plays no sound of its own: the alert's beep gets a length to play.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
        // Every created player is kept so the alert test can check its volume.
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Up to 400 rounds of 20 ms looper time followed by a 25 ms real sleep. That allows 8 s of
     * looper time and at least 10 s of real time before failing.
     */
    private fun waitUntil(what: String, check: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (check()) return
            Thread.sleep(25)
        }
        fail("timed out: $what")
    }

    private fun <T : View> view(id: Int) = screen.requireView().findViewById<T>(id)

    /** A GPS fix some seconds after the last one, at the given place and speed (m/s). */
    private fun drive(latitude: Double, longitude: Double, speed: Float = 0f) {
        // Advancing the looper clock also moves SystemClock under Robolectric, so each fix's
        // elapsedRealtimeNanos is later than the previous one's.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply {
                this.latitude = latitude
                this.longitude = longitude
                // In metres per second: 20f is 72 km/h.
                this.speed = speed
                time = System.currentTimeMillis()
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
        idle()
    }

    @Test
    fun homeOpensEachModule() {
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
        for ((tile, destination) in listOf(R.id.imageView2 to R.id.hudFragment,
            R.id.imageView3 to R.id.statisticsFragment, R.id.imageView to R.id.settingsFragment)) {
            view<View>(tile).performClick()
            waitUntil("module opens") { nav.currentDestination!!.id == destination }
            // Returns to home before the next tile is tried.
            nav.popBackStack()
            idle()
        }
        // The fourth tile starts LocationFinderActivity. peek leaves that intent queued and checks
        // only its class.
        view<View>(R.id.imageView4).performClick()
        waitUntil("location finder starts") {
            shadowOf(activity).peekNextStartedActivity()?.component?.className == LocationFinderActivity::class.java.name
        }
    }

    @Test
    fun eachDriveSavesItsOwnTripAndTheBriefShowsIt() {
        nav.navigate(R.id.radarDetectorFragment)
        idle()
        // Enters drive mode, feeds one fix per road latitude at a fixed longitude and 10 m/s, and
        // finishes through the confirm dialog. It returns the trip whose id the brief was opened
        // with.
        fun trip(road: List<Double>, whileDriving: () -> Unit = {}): Trip {
            view<View>(R.id.textView7).performClick()
            waitUntil("drive mode") { nav.currentDestination!!.id == R.id.radarActiveFragment }
            road.forEach { drive(it, 32.8000, 10f) }
            whileDriving()
            view<View>(R.id.materialButton2).performClick()
            idle()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
            waitUntil("brief opens") { nav.currentDestination!!.id == R.id.briefFragment }
            // The brief's tripId argument names the saved row.
            val trip = trips { it.getTripById(nav.currentBackStackEntry!!.arguments!!.getLong("tripId")) }!!
            // The expected distance sums the platform distance between consecutive fixes, which
            // distanceBetween writes into out[0]. For the first road that is two legs of 0.001° of
            // latitude, roughly 111 m each, compared within 1 m.
            val expected = FloatArray(1).let { out ->
                road.zipWithNext().sumOf { (a, b) -> Location.distanceBetween(a, 32.8, b, 32.8, out); out[0].toDouble() }
            }
            assertEquals(expected, trip.distanceInMeter.toDouble(), 1.0)
            return trip
        }
        val first = trip(listOf(39.9000, 39.9010, 39.9020)) {
            // Radar 2 (limit 70) is the only one within 2 km of the road.
            waitUntil("nearby radar listed") { view<RecyclerView>(R.id.history_list).adapter!!.itemCount == 1 }
            assertEquals("70", view<TextView>(R.id.privacyPolicy).text.toString())
        }
        assertTrue(first.averageSpeed > 0)
        assertNotNull(first.routeImage)
        // Mirrors the brief's formatting: round to two decimals, then Double.toString. About 222 m
        // gives 0.222 km, then "0.22", then "0.22 KM".
        val shown = String.format(Locale.US, "%.2f", first.distanceInMeter / 1000.0).toDouble().toString() + " KM"
        waitUntil("brief shows $shown") { screen.requireView().hasText(shown) }
        screen.requireView().withText(app.getString(R.string.text_share))!!.performClick()
        // The share goes through a chooser, so the actual share intent is carried in EXTRA_INTENT.
        val share = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", share.type)
        // Opening the stream shows that the shared image's URI resolves to readable content.
        assertNotNull(app.contentResolver.openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM)!!))

        // As on the platform, unbinding a connection no longer bound throws.
        shadowOf(app).setUnbindServiceShouldThrowIllegalArgument(true)
        // From here on, unbinding a connection that is no longer bound throws. Any double unbind
        // during the second drive below would therefore surface.
        backIcon().performClick()
        waitUntil("dashboard") { nav.currentDestination!!.id == R.id.statisticsFragment }
        // A second, shorter drive must save its own trip, with only its own distance.
        trip(listOf(39.9100, 39.9105))
    }

    @Test
    fun leavingDriveModeWhileItsRadarQueryRunsIsQuiet() {
        nav.navigate(R.id.radarDetectorFragment)
        idle()
        view<View>(R.id.textView7).performClick()
        waitUntil("drive mode") { nav.currentDestination!!.id == R.id.radarActiveFragment }
        // Kept so its context can be checked after the user leaves.
        val drive = screen
        val crashes = uncaughtDuring {
            // Background threads kept busy: the query for the fix near radar 2 is still waiting when the user leaves.
            val busy = CountDownLatch(1)
            // One blocker per processor and at least two, which matches the Default dispatcher's
            // thread count, so the query cannot run until the latch opens.
            repeat(maxOf(2, Runtime.getRuntime().availableProcessors())) { CoroutineScope(Dispatchers.Default).launch { busy.await() } }
            try {
                drive(39.9000, 32.8000, 10f)
                backIcon().performClick()
                // A fragment detached from its activity has a null context.
                waitUntil("drive mode left") { drive.context == null }
                // Released only after the screen is gone. The two 300 ms rounds then let the
                // held-back query finish after the screen has been left.
                busy.countDown()
                repeat(2) { Thread.sleep(300); idle() }
            } finally {
                busy.countDown()
            }
        }
        assertEquals(listOf<Throwable>(), crashes)
    }

    @Test
    fun dashboardTotalsAllTrips() {
        // Four identical trips, so the totals in the check below are four times one trip's
        // figures, and only three rows are listed.
        trips { dao -> repeat(4) { dao.insert(Trip(it.toLong(), 1500, 30, 20, 180000)) } }
        nav.navigate(R.id.radarDetectorFragment)
        idle()
        waitUntil("6 km at 30 km/h, the last three trips listed") {
            screen.requireView().hasText("6.00 KM") && screen.requireView().hasText("30 KM/H") && view<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 3
        }
        view<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        waitUntil("brief opens") { nav.currentDestination!!.id == R.id.briefFragment }
        backIcon().performClick()
        waitUntil("back on the dashboard") { nav.currentDestination!!.id == R.id.statisticsFragment }
    }

    @Test
    fun historyListsTripsWithTheirDatesAndClears() {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        val dates = listOf("2024-01-02 10:15", "2024-03-04 18:30").map { format.parse(it)!!.time }
        trips { dao -> dates.forEach { dao.insert(Trip(it, 1500, 30, 20, 180000)) } }

        nav.navigate(R.id.historyFragment)
        idle()
        val list = view<RecyclerView>(R.id.recyclerView)
        waitUntil("two rows") { list.childCount == 2 }
        // Takes the first two texts inside each row's linearLayout4, as day-month and time.
        val shown = (0..1).map { row -> (list.getChildAt(row).findViewById<LinearLayout>(R.id.linearLayout4)).let { (0..1).map { i -> (it.getChildAt(i) as TextView).text.toString() } } }
        // Rows are expected in insertion order. Dates are parsed in the US locale but displayed in
        // the device locale, as "dd MMM" and 12-hour "hh:mm a".
        assertEquals(dates.map { listOf(SimpleDateFormat("dd MMM", Locale.getDefault()).format(it), SimpleDateFormat("hh:mm a", Locale.getDefault()).format(it)) }, shown)

        view<View>(R.id.imageView18).performClick()
        // The clear icon must both empty the list and hide it.
        waitUntil("history empty") { list.visibility == View.GONE && list.adapter!!.itemCount == 0 }

        // Leaving the screen lets go of its trip list, so coming back does not add to the watchers.
        val history = screen
        // Taken before leaving, because the check runs after the view is gone.
        val allTrips = DataBindingUtil.getBinding<FragmentHistoryBinding>(history.requireView())!!.viewModel!!.allTrips
        backIcon().performClick()
        waitUntil("history left") { history.view == null }
        // No observers left means the screen stopped observing the list once its view was
        // destroyed.
        assertFalse(allTrips.hasObservers())
    }

    @Test
    fun headUpDisplayShowsNearestLimitInTheChosenUnit() {
        nav.navigate(R.id.hudFragment)
        idle()
        drive(39.9300, 32.5000, 20f)
        // 20 m/s × 3.6 = 72 km/h.
        waitUntil("72 km/h") { view<TextView>(R.id.textView22).text == "72" }
        assertEquals("0", view<TextView>(R.id.textView24).text.toString())
        view<View>(R.id.toggleMirror).performClick()
        // Mirroring flips the whole screen vertically.
        waitUntil("mirrored") { screen.requireView().scaleY == -1f }

        SettingsStore.setDistanceUnit(DistanceUnit.MILE)
        nav.popBackStack()
        // The fix comes while the display is closed, so the reopened one queries it alone.
        drive(39.9208, 32.8541, 20f)
        nav.navigate(R.id.hudFragment)
        idle()
        waitUntil("limit of radar 1 in mph") { view<TextView>(R.id.textView24).text == "31" }
        // Both values are shown without decimals: 72 km/h is about 44.7 mph and shows as 44, and
        // radar 1's 50 km/h is about 31.07 mph and shows as 31.
        assertEquals("44", view<TextView>(R.id.textView22).text.toString())
        assertEquals("MPH", view<TextView>(R.id.textView23).text.toString())
    }

    @Test
    fun fixFasterThanTheNearestLimitAlertsOnceAndTheAlertOpensTheApp() {
        val manager = app.getSystemService(NotificationManager::class.java)
        // Waits half a second, then requires that no notification has been posted yet.
        val quiet = { Thread.sleep(500); idle(); assertEquals(0, shadowOf(manager).size()) }
        SettingsStore.setSoundLevel(100f)
        nav.navigate(R.id.hudFragment)
        idle()
        // Radar 1 (limit 50 km/h) is the nearest to this place.
        drive(39.9208, 32.8541, 12f) // 43 km/h
        // 43.2 km/h is under the 50 km/h limit, so there is no alert.
        quiet()
        SettingsStore.setWarningEnabled(false)
        // 72 km/h is over the limit, but warnings are switched off.
        drive(39.9208, 32.8541, 20f)
        quiet()
        SettingsStore.setWarningEnabled(true)
        drive(39.9208, 32.8541, 15f) // 54 km/h
        // 15 m/s is 54 km/h, over the limit with warnings on, so exactly one alert is expected.
        waitUntil("alert") { shadowOf(manager).size() == 1 }
        val alert = shadowOf(manager).allNotifications.single()
        assertEquals("2", alert.channelId)
        assertEquals("Speed limit 50 KM/H: slow down", alert.extras.getString(Notification.EXTRA_TEXT))
        // A sound level of 100 becomes full volume, 1.0, on the one player created.
        assertEquals(1f, players.single().leftVolume)
        // Tapping the alert opens MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(alert.contentIntent).savedIntent.component!!.className)
        manager.cancelAll()
        // Still over the limit after the alert was cleared, yet no second alert may follow.
        drive(39.9208, 32.8541, 20f)
        quiet()
    }

    @Test
    fun settingsChangesPersist() {
        nav.navigate(R.id.settingsFragment)
        idle()
        // With no stored settings the slider starts at 70.
        assertEquals(70f, view<Slider>(R.id.slider).value)
        view<View>(R.id.textView19).performClick()
        waitUntil("unit shows MIL") { view<TextView>(R.id.textView19).text == "MIL" }
        view<SwitchMaterial>(R.id.alertEnableSwitch).performClick()
        // Read back from storage right after the taps, so both changes must already be written.
        val stored = SettingsStore.loadSettings(app)
        assertEquals(DistanceUnit.MILE, stored.distanceUnit)
        assertEquals(false, stored.enableWarning)
        view<View>(R.id.textView31).performClick()
        // The shared text is the application id.
        assertEquals(BuildConfig.APPLICATION_ID, shadowOf(app).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun firstBackOnHomeShowsRatePopupThenExitDialog() {
        activity.onBackPressed()
        idle()
        val rate = ShadowDialog.getLatestDialog()
        // The rate popup's close view is looked up through another module's R class.
        rate.findViewById<View>(com.jalvibex.designkoza.R.id.imageView4).performClick()
        idle()
        val exit = ShadowDialog.getLatestDialog()
        assertTrue(exit !== rate && exit.isShowing)
        exit.findViewById<View>(R.id.btnCancel).performClick()
        // Dismissing the exit dialog still marks the first exit as done, so the next back press
        // goes straight to the exit dialog.
        assertEquals(false, app.getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE).getBoolean("FIRST_EXIT", true))

        activity.onBackPressed()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnExit).performClick()
        idle()
        assertTrue(activity.isFinishing)
    }

    /**
     * The screen's single view whose content description equals the back text. single() fails on
     * none or on several.
     */
    private fun backIcon(): View = ArrayList<View>().also {
        screen.requireView().findViewsWithText(it, app.getString(R.string.text_back), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
    }.single()

    private fun <T> trips(block: suspend (Trip.Dao) -> T): T {
        // A second handle on the app's database file, closed after each block so no connection
        // stays open between calls.
        val database = Room.databaseBuilder(app, AppDatabase::class.java, "speed_camera_database").build()
        return try { runBlocking { block(database.tripDao()) } } finally { database.close() }
    }

    private fun View.hasText(text: String): Boolean = withText(text) != null

    /**
     * Depth-first search, starting with the view itself, for the first TextView whose text equals
     * the string exactly.
     */
    private fun View.withText(text: String): View? =
        if (this is TextView && this.text.toString() == text) this
        else (this as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).withText(text) } }
}
