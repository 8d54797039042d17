/*
 * Bound service that runs fused location updates: a client binds, gets this instance through
 * LocationBinder, calls startLocationUpdates with a callback, and later calls stopLocationUpdates
 * with that same callback. Requests ask for high accuracy every 4 seconds, never faster than every
 * 2 seconds, and results arrive on the main thread.
 */
package com.bridatro.speedcameras.kozalakug.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices

class LocationService : Service() {

    val binder = LocationBinder()
    var locationClient: FusedLocationProviderClient? = null

    /**
     * Location permission must already be granted; the lint check is suppressed.
     */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates(locationCallback: LocationCallback) {
        LocationServices.getFusedLocationProviderClient(this).apply {
            LocationRequest.create().apply {
                interval = 4000L
                fastestInterval = 2000L
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }.run {
                requestLocationUpdates(this, locationCallback, Looper.getMainLooper())
            }
        }.let {
            // The client is kept so stopLocationUpdates can remove the callback; before any start
            // it is null and a stop does nothing.
            locationClient = it
        }
    }

    fun stopLocationUpdates(locationCallback: LocationCallback) {
        locationClient?.removeLocationUpdates(locationCallback)
    }

    override fun onBind(intent: Intent?): IBinder = binder

    inner class LocationBinder : Binder() {
        fun getService(): LocationService = this@LocationService
    }

}
