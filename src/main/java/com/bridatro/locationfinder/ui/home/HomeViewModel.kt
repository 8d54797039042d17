/*
 * Exposes the contact list and the optional profile as LiveData straight from the injected DAOs,
 * for the home layout to observe through data binding.
 */
package com.bridatro.locationfinder.ui.home

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.bridatro.locationfinder.model.Contact
import com.bridatro.locationfinder.model.Profile

class HomeViewModel
@ViewModelInject constructor(val contactDao: Contact.Dao, val profileDao: Profile.Dao) :
    ViewModel() {

    val contactList: LiveData<List<Contact>> = contactDao.getLiveContactList()
    val profile: LiveData<Profile?> = profileDao.getLiveProfile()

}
