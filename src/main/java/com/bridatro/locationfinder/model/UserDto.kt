/*
 * Holds a user's id, name, phone number and consent type together.
 */
package com.bridatro.locationfinder.model

data class UserDto(
    val consentType: ConsentType,
    val phoneNumber: String,
    val userId: String,
    val username: String
)
