/*
 * Raises a speed-camera alert at most once per POI id for the life of this notifier. onPoiDetected
 * records the id, then posts a high-priority notification and plays a beep. Both steps read
 * SettingsStore, so its loadSettings must have run. The notification shows the POI's speed in the
 * configured unit and opens MainActivity when tapped.
 */
package radar

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bridatro.speedcameras.kozalakug.MainActivity
import com.bridatro.speedcameras.kozalakug.model.DistanceUnit
import com.bridatro.speedcameras.kozalakug.model.RadarPoiEntity
import kotlin.math.ln

class SpeedAlertNotifier(val context: Context) {

    private var alertPlayer = MediaPlayer.create(context, com.bridatro.speedcameras.kozalakug.R.raw.single_beep)

    /**
     * Ids are never removed, so a POI that is passed again stays silent until a new notifier is
     * created.
     */
    private val notifiedPoiIds = mutableListOf<Int>()

    fun onPoiDetected(poi: RadarPoiEntity) {
        if (notifiedPoiIds.contains(poi.id)) return
        notifiedPoiIds.add(poi.id)
        showAlertNotification(poi)
        playAlertSound()
    }

    fun playAlertSound() {
        // Level 0 gives 0, the default 70 gives 1 - ln(31)/ln(101) ≈ 0.26 and level 100 gives 1.0.
        val logarithmicVolume = (1 - ln(101.0 - SettingsStore.getSettings().soundLevel) / ln(101.0)).toFloat()

        // The same gain is applied to both channels, and start replays the single shared player.
        alertPlayer.setVolume(logarithmicVolume, logarithmicVolume)

        alertPlayer.start()
    }

    fun showAlertNotification(poi: RadarPoiEntity) {
        val intent = Intent(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Tapping opens MainActivity in a fresh task, clearing whatever task it had.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        // For miles the stored speed is scaled by 0.62137 and truncated; e.g. 50 becomes 31.
        val speed = if(SettingsStore.getSettings().distanceUnit == DistanceUnit.MILE) {
            DistanceUtils.toMiles(poi.speed.toFloat()).toInt()
        } else {
            poi.speed
        }
        // Posts to channel "2" under fixed notification id 2, so each new alert replaces the
        // previous one.
        val builder = NotificationCompat.Builder(context, "2")
            .setSmallIcon(com.bridatro.speedcameras.kozalakug.R.drawable.ic_launcher_foreground)
            .setContentTitle(context.getString(com.bridatro.speedcameras.kozalakug.R.string.speed_alert_title))
            .setContentText(context.getString(com.bridatro.speedcameras.kozalakug.R.string.speed_alert_message, speed, SettingsStore.getSettings().distanceUnit.speedAbbreviation))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setOngoing(true)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)

        with(NotificationManagerCompat.from(context)) {
            // notificationId is a unique int for each notification that you must define
            notify(2, builder.build())
        }
    }
}
