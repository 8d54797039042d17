package com.bridatro.locationfinder.ui.requests

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bridatro.locationfinder.model.LocationRequest
import com.bridatro.locationfinder.model.PermissionQueryResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.ContactRepository
import repository.PermissionRepository

/**
 * The follow requests waiting for this user's answer, shared by the home and requests screens of
 * one activity.
 */
@HiltViewModel
class RequestsViewModel @Inject constructor(
    val permissionRepository: PermissionRepository,
    val contactRepository: ContactRepository
) : ViewModel() {
    val locationRequests = MutableLiveData<List<LocationRequest>>()
    private val permissionQueryResponses = permissionRepository.getLiveRequests()

    /** The stored pending requests. */
    fun getPermissionQueryResponseList(): LiveData<List<PermissionQueryResponse>> = permissionQueryResponses

    /** Pairs each stored request with its requester's contact; a request whose contact is unknown is left out. */
    fun getPendingPermissions() {
        val responses = permissionQueryResponses.value ?: return
        viewModelScope.launch(Dispatchers.IO) {
            locationRequests.postValue(responses.mapNotNull { response ->
                contactRepository.getContact(response.from)?.let { LocationRequest(response, it) }
            })
        }
    }
}
