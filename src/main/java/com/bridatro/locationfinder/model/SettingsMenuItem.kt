/*
 * Each settings entry pairs a string resource for its title with a navigation destination id.
 */
package com.bridatro.locationfinder.model

import com.bridatro.locationfinder.R

enum class SettingsMenuItem(val title: Int, val destination: Int) {
    CHANGE_USERNAME(R.string.change_username, R.id.changeUsernameFragment),
    CONTACT_LIST(R.string.contact_list, R.id.contactsFragment),
    PRIVACY_POLICY(R.string._privacy_policy, R.id.privacyPolicyFragment)
}
