/*
 * Wraps a list of user id strings in a single-field object.
 */
package com.bridatro.locationfinder.model

data class UserIds(
    val userIds: List<String>
)
