package app.banner

import admost.sdk.AdMostView
import android.app.Application
import android.os.Looper
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import ads.AdUnitIds
import base.AdConfig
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
class BannerAdControllerTest {

    @Test
    fun bannerIsLaidBetweenTwoSpacersInTheContainer() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ConfigParser.parse(activity)
        val container = LinearLayout(activity)
        BannerAdController(activity)
            .setAppKey(AdConfig.getAppKey())
            .setZone(AdConfig.getAppKey1(), AdConfig.getBannerKey())
            .setLoadId(AdUnitIds.mainBannerId)
            .showBanner(container)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, container.childCount)
        assertTrue((container.getChildAt(1) as LinearLayout).getChildAt(0) is AdMostView)
    }
}
