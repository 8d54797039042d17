/*
 * Holds three LiveData streams of contacts, each read once from ContactRepository when the view
 * model is built; the followers fragment observes followers.
 */
package com.bridatro.locationfinder.ui.followers

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.bridatro.locationfinder.model.Contact
import repository.ContactRepository

class FollowersViewModel(
    val contactRepository: ContactRepository
) : ViewModel() {
    val contactList: LiveData<List<Contact>> = contactRepository.getLiveContactList()
    val followers: LiveData<List<Contact>> = contactRepository.getLiveFollowers()
    val followings: LiveData<List<Contact>> = contactRepository.liveFollowings
}
