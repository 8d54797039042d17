/*
 * Checks under Robolectric that SplashActivity, once set up and with its main-looper work drained,
 * starts MainActivity and finishes itself.
 */
package com.bridatro.speedcameras.kozalakug

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashActivityTest {

    @Test
    fun splashEndsInMainActivityOnceTheInterstitialIsDismissed() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Runs everything queued on the main looper, so MainActivity's start is only checked after
        // the splash's pending work has run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
