/*
 * A data class with a single userId string, so equality, hashing and copy come from that one
 * field.
 */
package com.bridatro.locationfinder.model

data class UserId(
    val userId: String
)
