package com.bridatro.locationfinder.service

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.bridatro.locationfinder.LocationFinderActivity
import com.bridatro.locationfinder.LocationFinderApp
import com.bridatro.locationfinder.R
import eventor.EventorSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import repository.LocationRepository
import java.io.IOException

class LocationService : Service() {
    companion object {
        var running = false
            private set
        var useForeground = true

        /**
         * start the location service.
         * the service can be started as a normal service or as a foreground service based on the app lifecycle.
         * if this function is called while the app is foreground, it will start as a normal service, else it will be a foreground service, allowing background GPS location retrieve.
         */
        fun startLocationService(context: Context) {
            // running is only set once onStartCommand runs, so two calls made before that will
            // both start the service.
            if (running) {
                return
            }

            val intent = Intent(context, LocationService::class.java)
            // A start from the background must be a foreground service to keep receiving GPS
            // locations.
            if (LocationFinderApp.inBackground) {
                this.useForeground = true
                intent.action = "start_location_foreground_service_action"
                ContextCompat.startForegroundService(context, intent)
            } else {
                this.useForeground = false
                intent.action = "start_location_service_action"
                context.startService(intent)
            }
        }

        /**
         * stop the location service.
         * the service will be stopped based on its type.
         * if the service was started as a foreground service, it will be asked to leave the foreground, otherwise, the normal location service is stopped.
         */
        fun stopLocationService(context: Context) {
            if (!running) {
                return
            }

            // useForeground holds the mode chosen by the last startLocationService call.
            if (this.useForeground) {
                val intent = Intent(context, LocationService::class.java)
                intent.action = "stop_location_foreground_service_action"

                // The stop is delivered as a command; onStartCommand then leaves foreground state
                // and stops the service.
                ContextCompat.startForegroundService(context, intent)
            } else {
                context.stopService(Intent(context, LocationService::class.java))
            }
        }
    }

    private var locationRequest: LocationRequest? = null
    private lateinit var locationProviderClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback
    private lateinit var uploadJob: Job
    private var retrieveJob: Job? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * start the location retrieving from the FusedLocationProviderClient.
     * the update interval is taken from the eventor's seconds required per location.
     */
    @SuppressLint("MissingPermission")
    private fun startRetrieveLocation() {
        val client = LocationServices.getFusedLocationProviderClient(this)

        // On the main thread, so a stop (onDestroy) either comes first and cancels this, or after
        // the updates are requested and removes them.
        retrieveJob = CoroutineScope(Dispatchers.Main).launch {
            val eventor = EventorSource.getEventor()
            // With no eventor, no updates are requested, but the client is still stored below.
            if (eventor != null) {
                val request = LocationRequest.create()
                // Both intervals use the same value, so 30 seconds per location gives 30000 ms and
                // updates come no faster than that.
                request.interval = eventor.secondsRequiredPerLocation * 1000L
                request.fastestInterval = eventor.secondsRequiredPerLocation * 1000L
                request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

                // Updates are delivered on the main looper, and the callback then moves the work
                // onto Dispatchers.Default.
                client.requestLocationUpdates(request, locationCallback, Looper.getMainLooper()) // start the location updates

                this@LocationService.locationRequest = request
            }
        }

        // Stored outside the coroutine, so onDestroy can remove the callback even if the request
        // was never made.
        this.locationProviderClient = client
    }

    override fun onCreate() {
        super.onCreate()

        this.locationCallback = object : LocationCallback() { // init the location callback once to avoid creating extra objects
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)

                val location = locationResult.lastLocation ?: return
                uploadJob = CoroutineScope(Dispatchers.Default).launch {

                    val latLng = LatLng(location.latitude, location.longitude)
                    // A job cancelled by onDestroy before it runs uploads nothing.
                    if (!isActive) return@launch
                    // Out of reach, this fix is dropped; the next one follows.
                    try { LocationRepository(this@LocationService).newLocation(latLng) } catch (e: IOException) {}
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This is reset first, so a later startLocationService call can start the service again.
        running = false
        this.locationProviderClient.removeLocationUpdates(this.locationCallback) // remove the location callback updates from any location provider client
        if (::uploadJob.isInitialized) uploadJob.cancel() // cancel the last launched job (if a fix came) to stop its actions
        retrieveJob?.cancel() // no updates are requested after this
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // With START_NOT_STICKY a killed service is not restarted, so only real start commands
        // reach this point.
        if (intent != null) {
            when(intent.action) {
                "start_location_service_action" -> {
                    running = true

                    this.startRetrieveLocation()
                }

                "start_location_foreground_service_action" -> {
                    running = true

                    this.startRetrieveLocation()
                    this.startForegroundNotification()
                }

                "stop_location_foreground_service_action" -> {
                    running = false

                    // This removes the notification and leaves foreground state; stopping the
                    // service removes the location updates (onDestroy).
                    stopForeground(true)
                    stopSelf()
                }
            }
        }

        return START_NOT_STICKY
    }

    /**
     * start the foreground notification if the service is foreground service.
     */
    private fun startForegroundNotification() {
        // Create an Intent for the activity you want to start
        val resultIntent = Intent(this, LocationFinderActivity::class.java)
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val pendingIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_IMMUTABLE)

        val notificationBuilder = NotificationCompat.Builder(this, LocationFinderApp.channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentText(getString(R.string.location_service_is_running))
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setOngoing(true)
            // Set the intent that fires when the user taps the notification.
            .setContentIntent(pendingIntent)
            // hide the notification after its selected
            .setAutoCancel(true)

        // The notification id must be nonzero for startForeground.
        startForeground(1, notificationBuilder.build())
    }
}
