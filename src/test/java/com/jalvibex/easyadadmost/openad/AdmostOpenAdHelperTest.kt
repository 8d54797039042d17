/*
 * Moves one activity to the background and back under Robolectric to check two things: that
 * AdmostOpenAdHelper shows its interstitial on return, and that LocationFinderApp.inBackground
 * follows the process lifecycle. The order of setup matters. First the androidx-startup provider
 * is set up, then the config is parsed from the activity, and then an AdMostInterstitialManager
 * with a counting listener proxy is handed to the helper. Only after that is the lifecycle moved.
 */
package com.jalvibex.easyadadmost.openad

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.startup.InitializationProvider
import app.interstitial.AdMostInterstitialManager
import base.AppConfig
import com.bridatro.locationfinder.LocationFinderApp
import listener.InterstitialListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import util.ConfigParser
import java.lang.reflect.Proxy
import java.time.Duration

/** The app (App.onCreate) starts the open-ad helper and the location finder's background flag on the process lifecycle. */
@RunWith(RobolectricTestRunner::class)
class AdmostOpenAdHelperTest {
    @Test
    fun returningToTheForegroundShowsTheOpenAd() {
        // The host starts the manifest's providers; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.bridatro.speedcameras.kozalakug.androidx-startup")
        // The config is parsed before AppConfig.instance is read in the next statement.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { ConfigParser.parse(it.get()) }
        var shown = 0
        AdmostOpenAdHelper.setOpenAd(AdMostInterstitialManager(screen.get())
            .setEnabledKey(AppConfig.instance.enabledKey()).setAdKeys(AppConfig.instance.appId(), AppConfig.instance.unitId())
            .also { it.listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(InterstitialListener::class.java)) { _, method, _ ->
                if (method.name == "onShown") shown++; null } as InterstitialListener })
        shadowOf(Looper.getMainLooper()).idle()

        screen.pause().stop()
        // The process lifecycle reports its stop with a delay, so the clock is moved a full second
        // rather than just idled before inBackground is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(LocationFinderApp.inBackground)
        screen.start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(LocationFinderApp.inBackground)
        // One return to the foreground gives exactly one show.
        assertEquals(1, shown)
    }
}
