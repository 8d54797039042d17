/*
 * Bundles a user's details with a code and registration token into one request.
 */
package com.bridatro.locationfinder.model

data class RegisterRequest(
    val username: String,
    val phoneNumber: String,
    val consentType: ConsentType,
    val code: String,
    val registrationToken: String
)
