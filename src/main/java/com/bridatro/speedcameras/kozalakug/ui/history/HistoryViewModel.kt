/*
 * Exposes the repository's stream of all trips as LiveData, fetched once at construction and
 * shared by every observer of this ViewModel.
 */
package com.bridatro.speedcameras.kozalakug.ui.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.bridatro.speedcameras.kozalakug.model.Trip
import dagger.hilt.android.lifecycle.HiltViewModel
import data.TripRepository
import javax.inject.Inject

@HiltViewModel
class HistoryViewModel @Inject constructor(
    val tripRepository: TripRepository
) : ViewModel() {
    val allTrips: LiveData<List<Trip>> = tripRepository.observeAllTrips()
}
