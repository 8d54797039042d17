/*
 * Pairs a string `at` with coordinates; longitude precedes latitude, so positional construction
 * must follow that order.
 */
package com.bridatro.locationfinder.model

data class Location(
    val at: String,
    val longitude: Double,
    val latitude: Double
)
