/*
 * Holds the last Location and a list of Polyline values as LiveData for observers to share.
 */
package com.bridatro.speedcameras.kozalakug.ui

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LocationViewModel : ViewModel() {
    val lastLocation = MutableLiveData<Location>()
    val locations = MutableLiveData<MutableList<Polyline>>()
}
