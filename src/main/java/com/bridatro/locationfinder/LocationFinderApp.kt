/*
 * Process-wide singleton: once init is called with the Application, it creates a high-importance
 * notification channel and tracks whether the app is in the foreground. inBackground follows
 * ProcessLifecycleOwner events, becoming true on ON_STOP and false on ON_START. It stays false
 * before init runs and until the first stop.
 */
package com.bridatro.locationfinder

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

object LocationFinderApp {
    /**
     * A notification posted to this channel must carry the same id string.
     */
    val channelId = "1"
    var inBackground = false

    fun init(application: Application) {
        createNotificationChannel(application)
        // Each call to init adds one more observer; events other than start and stop leave the
        // flag unchanged.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_STOP -> {
                        inBackground = true
                    }
                    Lifecycle.Event.ON_START -> {
                        inBackground = false
                    }
                    else -> {
                    }
                }
            }
        })
    }

    private fun createNotificationChannel(context: Application) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "Notifications"
            // Once the channel exists, the app can't raise its importance, so this level applies
            // from the first creation.
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(channelId, name, importance)
            // Register the channel with the system
            val notificationManager: NotificationManager =
                context.getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }
    }
}
