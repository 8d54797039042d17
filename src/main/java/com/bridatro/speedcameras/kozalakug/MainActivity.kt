/*
 * Hosts the navigation graph and ties location tracking to speed camera alerts. Each update from
 * the bound location service is appended to LocationViewModel and checked against nearby radars
 * from RadarRepository. onCreate also loads settings, extracts the radar database, can set up the
 * consent popup and registers the app-open ad. On the home destination, back goes through an exit
 * dialog, and a FIRST_EXIT preference decides whether a rate popup comes first.
 */
package com.bridatro.speedcameras.kozalakug

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.interstitial.AdMostInterstitialManager
import base.AppConfig
import com.google.android.material.button.MaterialButton
import com.bridatro.speedcameras.kozalakug.ui.LocationViewModel
import com.bridatro.speedcameras.kozalakug.ui.settings.SettingsViewModel
import com.jalvibex.easyadadmost.openad.AdmostOpenAdHelper
import consent.ConsentManager
import dagger.hilt.android.AndroidEntryPoint
import db.RadarDao
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import popup.ConsentPopup
import popup.RatePopup
import radar.DatabaseExtractor
import radar.LocationTracker
import radar.PermissionRequester
import radar.SettingsStore
import radar.SpeedAlertNotifier
import repository.RadarRepository

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), NavController.OnDestinationChangedListener {
    private lateinit var navController: NavController
    private val locationViewModel: LocationViewModel by viewModels()
    private val settingsViewModel: SettingsViewModel by viewModels()

    @Inject
    lateinit var radarDao: RadarDao

    @Inject
    lateinit var radarRepository: RadarRepository

    /**
     * Assigned in onCreate before the location service is bound, because the location callback
     * reaches it through checkNearestRadarForAlert.
     */
    private lateinit var radarAlertHelper: SpeedAlertNotifier

    private lateinit var sharedPreferences: SharedPreferences

    /**
     * Runs the lookup on the IO dispatcher and shows any alert on the main thread. Only the first
     * nearby radar is compared. A null or empty list, disabled warnings or a null radar speed end
     * it without an alert. Example: 20 m/s gives 72 km/h, which against a radar speed of 50 calls
     * onPoiDetected.
     */
    private fun checkNearestRadarForAlert(location: Location) {
        CoroutineScope(Dispatchers.IO).launch {
            val nearRadarList =
                radarRepository.findNearbyRadars(location.longitude, location.latitude) ?: return@launch
            if (nearRadarList.isNotEmpty() && SettingsStore.settings.enableWarning) {
                // Location.speed is in metres per second (times 3.6 gives the limit's km/h) and is
                // 0 when the fix carries no speed, so such fixes never trigger an alert.
                val deviceSpeed = location.speed * 3.6f
                val radarTriggerSpeed = nearRadarList.first().speed
                if (radarTriggerSpeed != null) {
                    if (deviceSpeed > radarTriggerSpeed) {
                        withContext(Dispatchers.Main) {
                            radarAlertHelper.onPoiDetected(nearRadarList.first())
                        }
                    }
                }
            }
        }
    }

    /**
     * Progress and completion callbacks do nothing here. The file is written to the app's database
     * path under the name rs_database.
     */
    private fun initDatabase() {
        val dataBasePath = getDatabasePath("rs_database").absolutePath
        // The third callback starts the database setup over again
        DatabaseExtractor(progressCallback = {}, completeCallback = {}, errorCallback = {
            initDatabase()
        }).extractDatabase(this, dataBasePath)
    }

    /**
     * Away from the home destination, back works as normal. At home, the activity is left only
     * through the exit dialog's approve button.
     */
    override fun onBackPressed() {
        if (atHome) {
            // On the first exit the rate popup comes before the exit dialog
            if (sharedPreferences.getBoolean("FIRST_EXIT", true)) {
                // FIRST_EXIT stays true until one of the exit dialog's buttons is pressed, so this
                // popup comes back on each home back press until then.
                RatePopup(this, BuildConfig.APPLICATION_ID)
                    .show(false) {
                        showExitDialog {
                            super.onBackPressed()
                        }
                    }
            } else {
                showExitDialog {
                    super.onBackPressed()
                }
            }

        } else
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)


        PermissionRequester.registerPermissionLaunchers(this)
        radarAlertHelper = SpeedAlertNotifier(this)
        // Seeded with an empty list, which each drive replaces. Each location update appends its
        // polyline to the current list and reposts it.
        locationViewModel.locations.also { locations ->
            locations.postValue(arrayListOf())

            LocationTracker.bindLocationService(this) {
                // postValue delivers later on the main thread, so value can still be null on an
                // early callback, and that polyline is then dropped. The same list object is
                // reposted so observers see it grow.
                val list = locations.value
                list?.add(it.locations)
                list?.let {
                    locations.postValue(list)
                }
                locationViewModel.lastLocation.postValue(it.lastLocation)

                // A null last location skips the radar check.
                it.lastLocation?.let(::checkNearestRadarForAlert)

            }
        }


        settingsViewModel.settingsConfig.postValue(SettingsStore.loadSettings(this))

        initDatabase()

        // Read only by the back press and exit dialog handlers, which run after onCreate has
        // finished.
        sharedPreferences = getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)
        // App.consentRequired comes from SplashActivity's consent listener. When it is false, the
        // consent popup is never set up here.
        if (App.consentRequired) {
            ConsentManager.setPopup(ConsentPopup(this))
            ConsentManager.init(this)
        }
        // The app-open ad (AdmostOpenAdHelper, started in App) uses the splash interstitial's zone.
        AppConfig.instance.let { config ->
            AdmostOpenAdHelper.setOpenAd(AdMostInterstitialManager(this).setEnabledKey(config.enabledKey())
                .setAdKeys(config.appId(), config.unitId()))
        }

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navigation_host_fragment) as NavHostFragment?

        navController = navHostFragment!!.navController
        navController.addOnDestinationChangedListener(this)

    }

    /**
     * Starts false, so back presses before the first destination callback skip the exit flow.
     */
    private var atHome: Boolean = false
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        atHome = destination.id == R.id.homeFragment
    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with bindLocationService in onCreate.
        LocationTracker.unbindLocationService(this)
    }

    /**
     * Both buttons clear FIRST_EXIT, but only approve runs onConfirmed. Closing the dialog any
     * other way leaves the flag unchanged.
     */
    fun showExitDialog(onConfirmed: Runnable) {
        val layoutInflater = LayoutInflater.from(this)
        val view = layoutInflater.inflate(R.layout.dialog_exit, null, false)

        val alertDialog = AlertDialog.Builder(this)
            .setView(view).create()

        // A transparent window background lets only the inflated layout show.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val approveButton = view.findViewById<MaterialButton>(R.id.btnExit)
        val cancelButton = view.findViewById<MaterialButton>(R.id.btnCancel)


        cancelButton.setOnClickListener {
            sharedPreferences.edit().putBoolean("FIRST_EXIT", false).apply()
            alertDialog.dismiss()
        }

        approveButton.setOnClickListener {
            sharedPreferences.edit().putBoolean("FIRST_EXIT", false).apply()
            alertDialog.dismiss()
            onConfirmed.run()
        }

        alertDialog.show()
    }
}
