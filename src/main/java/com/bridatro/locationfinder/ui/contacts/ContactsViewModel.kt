/*
 * Exposes the DAO's live contact list for the contacts screen. The LiveData is fetched once, when
 * the view model is created, and it outlives configuration changes.
 */
package com.bridatro.locationfinder.ui.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.bridatro.locationfinder.model.Contact
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ContactsViewModel @Inject constructor(val contactDao: Contact.Dao) : ViewModel() {
    val contactList: LiveData<List<Contact>> = contactDao.getLiveContactList()
}
