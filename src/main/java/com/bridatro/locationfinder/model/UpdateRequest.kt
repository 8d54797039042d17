/*
 * Groups consent type, username and registration token into one update payload.
 */
package com.bridatro.locationfinder.model

data class UpdateRequest(
    val consentType: ConsentType,
    val username: String,
    val registrationToken: String
)
