/*
 * Checks the dependency wiring by building real screens and a service under Robolectric and
 * asserting that their injected fields are non-null. Fragments are added with attach before their
 * fields are read. View models are taken through ViewModelProvider on the fragment, so the
 * fragment's default factory has to build them. The first test checks that the application hands
 * out one AppComponent instance across calls.
 */
package app.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.bridatro.locationfinder.LocationFinderActivity
import com.bridatro.locationfinder.service.MessagingService
import com.bridatro.locationfinder.ui.auth.FirstPrivacyPolicyFragment
import com.bridatro.locationfinder.ui.auth.ProfileViewModel
import com.bridatro.locationfinder.ui.home.HomeFragment
import com.bridatro.speedcameras.kozalakug.App
import com.bridatro.speedcameras.kozalakug.MainActivity
import com.bridatro.speedcameras.kozalakug.ui.history.HistoryFragment
import com.bridatro.speedcameras.kozalakug.ui.trip.TripFragment
import com.bridatro.speedcameras.kozalakug.ui.trip.TripViewModel
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The hand-made component on the Hilt runtime: the application builds it, the Hilt bases inject
 * activities, their fragments and the messaging service, and the fragments' view model factory
 * builds the keyed view models with their constructor arguments (what `by viewModels()` uses).
 */
@RunWith(RobolectricTestRunner::class)
class HiltWiringTest {

    /**
     * commitNow runs the add transaction at once, so the fragment is attached before it is
     * returned; with a plain commit it would only attach once the looper ran.
     */
    private fun <F : Fragment> FragmentActivity.attach(fragment: F): F {
        supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        return fragment
    }

    @Test
    fun appBuildsItsComponentOnce() {
        val app = RuntimeEnvironment.getApplication() as App
        assertSame(AppComponent::class.java, app.generatedComponent().javaClass)
        // Two calls give the same object, so the component is built once and kept by the
        // application.
        assertSame(app.generatedComponent(), app.generatedComponent())
    }

    @Test
    fun speedCameraScreensAreInjected() {
        // Only create() is driven, so the injected fields have to be set by the end of onCreate.
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        assertNotNull(activity.radarDao)
        assertNotNull(activity.radarRepository)
        assertNotNull(activity.attach(HistoryFragment()).tripRepository)
        assertNotNull(ViewModelProvider(activity.attach(TripFragment()))[TripViewModel::class.java])
    }

    @Test
    fun locationFinderScreensAreInjected() {
        val activity = Robolectric.buildActivity(LocationFinderActivity::class.java).create().get()
        assertNotNull(activity.permissionRepository)
        val home = activity.attach(HomeFragment())
        assertNotNull(home.permissionRepository)
        assertNotNull(home.exactLocationRequestHelper)
        val policy = activity.attach(FirstPrivacyPolicyFragment())
        assertNotNull(ViewModelProvider(policy)[ProfileViewModel::class.java])
    }

    @Test
    fun messagingServiceIsInjectedOnCreate() {
        // Only onCreate runs on the service, so its three repositories must be filled by then.
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        assertNotNull(service.realTimeRepository)
        assertNotNull(service.permissionRepository)
        assertNotNull(service.contactRepository)
    }
}
