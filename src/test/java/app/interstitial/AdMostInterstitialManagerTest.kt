/*
 * Exercises the interstitial manager inside a Robolectric activity, with the ad config read from
 * its resources. menuInters is the menu-click setup, with a frequency key, a placement and a close
 * action that counts into closed. The tests drive load and showMore, then drain or step the main
 * looper to see when the close action runs. The splash setup goes through loadAndShow, which must
 * move on to the given activity when the ad fails and register its lifecycle callbacks once per
 * host.
 */
package app.interstitial

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import ads.AdUnitIds
import base.AdConfig
import base.AppConfig
import listener.InterstitialListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import util.ConfigParser
import java.lang.reflect.Proxy
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdMostInterstitialManagerTest {
    private val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    private val activity = screen.get().also { ConfigParser.parse(it) }
    private var closed = 0
    private val menuInters = AdMostInterstitialManager(activity)
        .setFrequencyKey(AdConfig.getFrequencyKey())
        .setEnabledKey(AdConfig.getEnabledKey())
        .setAdKeys(AdConfig.getAppIdKey(), AdConfig.getUnitIdKey())
        .setCloseRunnable { closed++ }
        .setPlacement(AdUnitIds.menuClickInterstitialId)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun menuInterstitialRunsTheCloseActionAndShowsEveryThirdClick() {
        var timeouts = 0
        // A dynamic proxy implements InterstitialListener, counting onTimeout calls and returning
        // null for every other method.
        menuInters.listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(InterstitialListener::class.java)) { _, method, _ ->
            if (method.name == "onTimeout") timeouts++; null } as InterstitialListener
        menuInters.load()
        idle()
        menuInters.showMore()
        menuInters.showMore()
        assertEquals(2, closed)
        menuInters.showMore()
        // The third click runs its close action only after queued main-looper work has run, while
        // the first two ran it straight away.
        assertEquals(2, closed)
        idle()
        assertEquals(3, closed)
        // Twenty more seconds of looper time must raise no timeout for the ad already shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        assertEquals(0, timeouts)
    }

    @Test
    fun aClickBeforeTheFirstAdIsReadyStartsNoSecondLoad() {
        menuInters.load()
        menuInters.showMore()
        // Runs just the next queued task, so the first load is still unfinished when two more
        // clicks arrive.
        shadowOf(Looper.getMainLooper()).runOneTask()
        menuInters.showMore()
        menuInters.showMore()
        idle()
        assertEquals(3, closed)
    }

    @Test
    fun splashFlowGoesOnWhenTheAdFails() {
        AdMostInterstitialManager(activity)
            .setActivityClass(Activity::class.java)
            .setEnabledKey(AppConfig.instance.enabledKey())
            .setAdKeys(AppConfig.instance.appId(), "no_zone_configured")
            .loadAndShow()
        idle()
        // A unit key with no configured value makes the load fail, and the flow still starts the
        // given activity and finishes the host.
        assertEquals(Activity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun loadAndShowRegistersItsCallbacksOnceUntilTheHostIsDestroyed() {
        val splash = AdMostInterstitialManager(activity).setEnabledKey(AppConfig.instance.enabledKey())
            .setAdKeys(AppConfig.instance.appId(), AppConfig.instance.unitId())
        splash.loadAndShow()
        splash.loadAndShow()
        val registered = { ReflectionHelpers.getField<List<Any>>(activity.application, "mActivityLifecycleCallbacks").count { it === splash.lifecycleCallbacks } }
        assertEquals(1, registered())
        screen.pause().stop().destroy()
        assertEquals(0, registered())
    }
}
