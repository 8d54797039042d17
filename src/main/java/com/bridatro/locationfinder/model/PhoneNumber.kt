/*
 * Wraps a single phone number string in a one-field object.
 */
package com.bridatro.locationfinder.model

data class PhoneNumber(
    val phoneNumber: String
)
