/*
 * Loads a trip by id on the IO dispatcher and posts it to currentTrip. The job is launched in
 * viewModelScope, so it is cancelled when the view model is cleared.
 */
package com.bridatro.speedcameras.kozalakug.ui.brief

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bridatro.speedcameras.kozalakug.model.Trip
import kotlinx.coroutines.launch
import repository.TripRepository
import kotlinx.coroutines.Dispatchers

class BriefViewModel(
    val tripRepository: TripRepository
) : ViewModel() {
    val currentTrip = MutableLiveData<Trip>()

    fun setCurrentTrip(tripId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs off the main thread. A null result posts
            // nothing, so any earlier trip stays shown.
            tripRepository.getTrip(tripId)?.let { tripInfo ->
                currentTrip.postValue(tripInfo)
            }
        }
    }
}
