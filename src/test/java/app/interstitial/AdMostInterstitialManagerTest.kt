package app.interstitial

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import ads.AdUnitIds
import base.AdConfig
import base.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import util.ConfigParser

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdMostInterstitialManagerTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        .also { ConfigParser.parse(it) }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun menuInterstitialRunsTheCloseActionAndShowsEveryThirdClick() {
        var closed = 0
        val menuInters = AdMostInterstitialManager(activity)
            .setFrequencyKey(AdConfig.getFrequencyKey())
            .setZoneId(AdConfig.getZoneId())
            .setAdKeys(AdConfig.getAppKey1(), AdConfig.getAppKey2())
            .setCloseRunnable { closed++ }
            .setPlacement(AdUnitIds.menuClickInterstitialId)
            .load()
        idle()
        menuInters.showMore()
        menuInters.showMore()
        assertEquals(2, closed)
        menuInters.showMore()
        assertEquals(2, closed)
        idle()
        assertEquals(3, closed)
    }

    @Test
    fun splashFlowGoesOnWhenTheAdFails() {
        AdMostInterstitialManager(activity)
            .setActivityClass(Activity::class.java)
            .setZoneId(AppConfig.instance.zoneId())
            .setAdKeys(AppConfig.instance.appId(), "no_zone_configured")
            .loadAndShow()
        idle()
        assertEquals(Activity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
