/*
 * Runs a banner controller inside a Robolectric activity, with the ad config parsed from that
 * activity's resources. The tests check how the banner is laid into a container and how it is
 * redrawn after another activity is destroyed and the ad reloads. They also check that the
 * controller holds one lifecycle-callback registration for its activity until that activity is
 * destroyed. Views are checked only after idle() drains the main looper.
 */
package app.banner

import admost.sdk.AdMostView
import android.app.Application
import android.os.Looper
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import ads.AdUnitIds
import base.AdConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import util.ConfigParser

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BannerAdControllerTest {
    private val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    private val activity = screen.get().also { ConfigParser.parse(it) }
    private val container = LinearLayout(activity)
    private val banner = BannerAdController(activity)
        .setEnabledKey(AdConfig.getBannerEnabledKey())
        .setZone(AdConfig.getAppIdKey(), AdConfig.getBannerKey())
        .setLoadId(AdUnitIds.mainBannerId)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Counts how often the controller's own callbacks object sits in the application's private
     * callback list, read by reflection; 0 means unregistered, 2 would mean a double registration.
     */
    private fun registeredCallbacks() = ReflectionHelpers.getField<List<Any>>(activity.application, "mActivityLifecycleCallbacks")
        .count { it === banner.lifecycleCallbacks }

    @Test
    fun bannerIsLaidBetweenTwoSpacersInTheContainer() {
        banner.showBanner(container)
        idle()
        assertEquals(3, container.childCount)
        assertTrue((container.getChildAt(1) as LinearLayout).getChildAt(0) is AdMostView)
    }

    @Test
    fun bannerOutlivesOtherActivitiesAndShowsOnceWhenTheAdRefreshes() {
        banner.showBanner(container)
        idle()
        val spacer = container.getChildAt(0)
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().destroy()
        banner.adView.load(AdUnitIds.mainBannerId)
        idle()
        // A new spacer at index 0 shows the container was rebuilt for the refreshed ad, and one
        // child in the banner holder shows the ad view was not added twice.
        assertNotSame(spacer, container.getChildAt(0))
        assertEquals(3, container.childCount)
        assertEquals(1, (container.getChildAt(1) as LinearLayout).childCount)
    }

    @Test
    fun callbacksAreRegisteredOnceAndReleasedWithTheActivity() {
        banner.showBanner(container)
        banner.showBanner(container)
        assertEquals(1, registeredCallbacks())
        screen.pause().stop().destroy()
        assertEquals(0, registeredCallbacks())
    }
}
