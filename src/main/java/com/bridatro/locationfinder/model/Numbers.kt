/*
 * Wraps a read-only list of strings in one field; an empty list is accepted.
 */
package com.bridatro.locationfinder.model

data class Numbers(
    val numbers: List<String>
)
