/*
 * Shows the splash screen, parses the app configuration and records whether AdMost reports that
 * privacy consent is required. It then loads and shows the splash interstitial, which is given
 * MainActivity as its activity class.
 */
package com.bridatro.speedcameras.kozalakug

import util.ConfigParser
import admost.sdk.base.AdMost
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ads.AdUnitIds
import base.AppConfig
import app.interstitial.AdMostInterstitialManager

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // Runs before AppConfig.instance is read below.
        ConfigParser.parse(this)

        // This writes App.consentRequired, which MainActivity reads in onCreate. A null or "None"
        // answer means no consent is required.
        AdMost.getInstance().setPrivacyConsentListener(this) {
            App.consentRequired = !(it == null || it == "None")
        }

        AppConfig.instance.let { config ->
            AdMostInterstitialManager(this)
                .setActivityClass(MainActivity::class.java)
                .setEnabledKey(config.enabledKey())
                .setAdKeys(config.appId(), config.unitId())
                .setTimeout(config.timeoutKey(), 1644328879678L)
                .setPlacement(AdUnitIds.splashInterstitialId)
                .loadAndShow()
        }
    }
}
