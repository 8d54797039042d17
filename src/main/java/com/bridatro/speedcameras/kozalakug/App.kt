/*
 * Sets up process-wide state at application start: a high-importance notification channel, the
 * location finder library, and the AdMost configuration and app-open ad helper. It also holds the
 * consent flag that SplashActivity writes and MainActivity reads.
 */
package com.bridatro.speedcameras.kozalakug

import adconfig.AdMostConfig
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import base.AppConfig
import app.base.BaseApplication
import com.bridatro.locationfinder.LocationFinderApp
import com.jalvibex.easyadadmost.openad.AdmostOpenAdHelper

class App : BaseApplication() {
    companion object {
        // Set from the AdMost privacy consent answer in SplashActivity
        var consentRequired: Boolean = false

        fun shouldShowConsent() = consentRequired
    }

    override fun onCreate() {
        super.onCreate()

        createDefaultChannel()
        LocationFinderApp.init(this)

        AdMostConfig.Builder(AppConfig.instance.appKey()).build()
        AdmostOpenAdHelper(this).init { true }
    }

    fun createDefaultChannel() {
        // NotificationChannel exists only from Android 8.0 (API 26), so older devices get no
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("2", "Notifications", NotificationManager.IMPORTANCE_HIGH)
            getSystemService(NotificationManager::class.java)
                .createNotificationChannel(channel)
        }
    }
}
