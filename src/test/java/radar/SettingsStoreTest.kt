package radar

import org.robolectric.RuntimeEnvironment
import com.bridatro.speedcameras.kozalakug.model.DistanceUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsStoreTest {

    @Test
    fun defaultsThenChangesPersistAcrossALoad() {
        val context = RuntimeEnvironment.getApplication()
        val defaults = SettingsStore.loadSettings(context)
        assertEquals(DistanceUnit.KILOMETER, defaults.distanceUnit)
        assertEquals(true, defaults.enableWarning)
        assertEquals(70f, defaults.soundLevel)
        SettingsStore.setDistanceUnit(DistanceUnit.MILE)
        SettingsStore.setWarningEnabled(false)
        SettingsStore.setSoundLevel(30f)
        val reloaded = SettingsStore.loadSettings(context)
        assertEquals(DistanceUnit.MILE, reloaded.distanceUnit)
        assertEquals(false, reloaded.enableWarning)
        assertEquals(30f, reloaded.soundLevel)
        assertEquals(reloaded, SettingsStore.settings)
    }
}
