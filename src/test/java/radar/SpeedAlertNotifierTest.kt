package radar

import android.app.Notification
import android.app.NotificationManager
import androidx.room.Room
import com.bridatro.speedcameras.kozalakug.MainActivity
import com.bridatro.speedcameras.kozalakug.db.RadarDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import repository.RadarRepository
import speedcamera.SpeedCameraRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SpeedAlertNotifierTest {

    private val context = RuntimeEnvironment.getApplication()

    /** What MainActivity.checkNearestRadarForAlert does with one fix at (32.85, 39.92). */
    private fun onFix(repository: RadarRepository, notifier: SpeedAlertNotifier, metresPerSecond: Float) = runBlocking {
        val radars = repository.findNearbyRadars(32.85, 39.92) ?: return@runBlocking
        if (radars.isNotEmpty() && SettingsStore.settings.enableWarning && metresPerSecond * 3.6f > radars.first().speed)
            notifier.onPoiDetected(radars.first())
    }

    @Test
    fun fixFasterThanNearestLimitAlertsOncePerRadar() {
        val players = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        SettingsStore.loadSettings(context)
        SettingsStore.setSoundLevel(100f)
        val db = Room.inMemoryDatabaseBuilder(context, RadarDatabase::class.java).build()
        db.openHelper.writableDatabase.execSQL("INSERT INTO RadarPoiEntity (id, speed, x, y) VALUES (7, 50, 32.851, 39.92)")
        val repository = SpeedCameraRepository(db.radarDao())
        val notifier = SpeedAlertNotifier(context)
        val manager = context.getSystemService(NotificationManager::class.java)
        val notifications = shadowOf(manager)

        onFix(repository, notifier, 12f) // 43 km/h
        assertEquals(0, notifications.size())
        onFix(repository, notifier, 15f) // 54 km/h
        val alert = notifications.allNotifications.single()
        assertEquals("2", alert.channelId)
        assertEquals("Speed limit 50 KM/H: slow down", alert.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(1f, players.single().leftVolume)
        assertEquals(MainActivity::class.java.name, shadowOf(alert.contentIntent).savedIntent.component!!.className)
        manager.cancelAll()
        onFix(repository, notifier, 20f)
        assertEquals(0, notifications.size())

        SettingsStore.setWarningEnabled(false)
        onFix(repository, SpeedAlertNotifier(context), 20f)
        assertEquals(0, notifications.size())
        db.close()
    }
}
