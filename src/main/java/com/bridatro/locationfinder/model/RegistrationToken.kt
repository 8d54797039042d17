/*
 * Wraps one registration token string in a single-field object.
 */
package com.bridatro.locationfinder.model

data class RegistrationToken(
    val registrationToken: String
)
