/*
 * Exposes the stored profile as LiveData, fetched once from the DAO when the view model is
 * created.
 */
package com.bridatro.locationfinder.ui.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.bridatro.locationfinder.model.Profile

class ProfileViewModel(
    val profileDao: Profile.Dao
) : ViewModel() {
    val profile: LiveData<Profile?> = profileDao.getLiveProfile()
}
