/*
 * Receives Firebase Cloud Messaging pushes, turns each message's data map into a Message and acts
 * on its command. Location start and stop commands drive LocationService, permission commands
 * refresh stored permissions and post a notification, and location updates are written to a
 * contact. Repository work runs in fire-and-forget IO coroutines, and the notification is built on
 * the main dispatcher once the contact lookup finishes. Each notification uses the same id, so a
 * newer one replaces any still shown.
 */
package com.bridatro.locationfinder.service

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.bridatro.locationfinder.LocationFinderActivity
import com.bridatro.locationfinder.LocationFinderApp
import com.bridatro.locationfinder.R
import com.bridatro.locationfinder.model.Command
import com.bridatro.locationfinder.model.Contact
import com.bridatro.locationfinder.model.Location
import com.bridatro.locationfinder.model.Message
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.ContactRepository
import repository.PermissionRepository
import repository.RealTimeRepository
import java.io.IOException
import javax.inject.Inject

@AndroidEntryPoint
class MessagingService: Hilt_MessagingService() {

    val gson = Gson()
    /**
     * Shared by every permission notification, so only the latest stays visible.
     */
    private val notificationId = 1
    @Inject
    lateinit var permissionRepository: PermissionRepository
    @Inject
    lateinit var realTimeRepository: RealTimeRepository
    @Inject
    lateinit var contactRepository: ContactRepository

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val msg = parseRemoteMessage(remoteMessage)
        handleMessage(msg)
    }

    fun handleMessage(message: Message) {
        // A command outside the five handled here, or a null command, falls to the empty else and
        // is ignored.
        when(message.command) {
            Command.LOCATION_START -> LocationService.startLocationService(this)
            Command.LOCATION_STOP -> LocationService.stopLocationService(this)
            Command.PERMISSION_NEW -> {
                CoroutineScope(Dispatchers.IO).launch {
                    // Out of reach, the requests are fetched when the app opens.
                    try { permissionRepository.getPendingPermissionAndSave() } catch (e: IOException) {}
                }
                // The notification coroutine is launched independently of the save above, so the
                // two run concurrently with no ordering between them.
                notifyPermissionUpdate(message)
            }
            Command.PERMISSION_APPROVED -> {
                CoroutineScope(Dispatchers.IO).launch {
                    try { permissionRepository.syncApprovedUsers() } catch (e: IOException) {}
                }
                notifyPermissionUpdate(message)
            }
            Command.LOCATION_NEW -> {
                syncContactLocation(message)
            }
            else -> {}
        }
    }

    private fun syncContactLocation(message: Message) {
        // An update lacking either location or userId is dropped without any error.
        CoroutineScope(Dispatchers.IO).launch {
            val locationUpdate = message.location
            val userId = message.userId
            if (locationUpdate != null && userId != null) {
                contactRepository.setContactLocation(locationUpdate, userId)
            }
        }
    }

    fun notifyPermissionUpdate(message: Message) {
        CoroutineScope(Dispatchers.IO).launch {
            // Only the two permission branches call this, so command is set here; PERMISSION_NEW
            // shows fromUser, while any other command, such as PERMISSION_APPROVED, shows toUser.
            val userId = when(message.command!!) {
                Command.PERMISSION_NEW -> message.fromUser
                else -> message.toUser
            }

            // Syncing first makes the following read return the freshly fetched contact; out of
            // reach, the stored one is read. A missing user id or an unknown user yields no contact.
            val contact = if(userId == null) null else {
                try { contactRepository.syncContact(userId) } catch (e: IOException) {}
                contactRepository.getContact(userId)
            }

            // Posting switches to the main dispatcher after the contact has been synced and read.
            withContext(Dispatchers.Main) {
                val intent = Intent(this@MessagingService, LocationFinderActivity::class.java).apply {
                    // NEW_TASK is required to start an activity from a service context; CLEAR_TASK
                    // makes a tap open the activity on a fresh task.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                // With request code 0 and the same intent, every notification gets the same
                // PendingIntent.
                val pendingIntent: PendingIntent = PendingIntent.getActivity(
                    this@MessagingService, 0, intent, PendingIntent.FLAG_IMMUTABLE)

                // notificationTitleText is passed to getString, so each Command carries a string
                // resource for the title.
                val builder = NotificationCompat.Builder(this@MessagingService,
                    LocationFinderApp.channelId)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(getString(message.command!!.notificationTitleText))
                    // Without a contact the title alone tells of the request.
                    .setContentText(contact?.let { buildContentText(message, it) })
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setOngoing(true)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)

                with(NotificationManagerCompat.from(this@MessagingService)) {
                    notify(notificationId, builder.build())
                }
            }
        }
    }

    private fun buildContentText(message: Message, contact: Contact): String {
        // An empty or null displayName falls back to username; for example, displayName "" shows
        // the username instead.
        val name = if(contact.displayName.isNullOrEmpty()) contact.username else contact.displayName
        // Only the permission commands reach here, so else stands for PERMISSION_APPROVED.
        return when(message.command) {
            Command.PERMISSION_NEW ->
                getString(R.string.sent_following_request, name)
            else ->
                getString(R.string.approved_following_request, name)
        }
    }

    fun parseRemoteMessage(remoteMessage: RemoteMessage): Message {
        val data = remoteMessage.data
        return Message().apply {
            // command and location arrive as JSON strings inside the data map and are parsed with
            // Gson; a missing key passes null, which Gson turns into a null field.
            command = gson.fromJson(data["command"], Command::class.java)
            // The remaining fields are copied as plain strings and stay null when their key is
            // absent.
            fromUser = data["fromUser"]
            permissionId = data["permissionId"]
            toUser = data["toUser"]
            userId = data["userId"]
            location = gson.fromJson(data["location"], Location::class.java)
        }
    }
}
