package com.bridatro.locationfinder.ui.map

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bridatro.locationfinder.model.Contact
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import repository.PermissionRepository

@HiltViewModel
class MapViewModel @Inject constructor(
    val permissionRepository: PermissionRepository,
    val contactDao: Contact.Dao) : ViewModel() {

    /**
     * Stays empty until a contact is tapped; the activity titles the map with it.
     */
    val showingContact = MutableLiveData<Contact>()
}
