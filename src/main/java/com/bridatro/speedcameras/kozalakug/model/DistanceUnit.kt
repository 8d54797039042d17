/*
 * Unit choice that carries the short labels shown for distances and for speeds.
 */
package com.bridatro.speedcameras.kozalakug.model

enum class DistanceUnit(val abbreviation: String, val speedAbbreviation: String) {
    MILE(abbreviation = "MIL", speedAbbreviation = "MPH"),
    KILOMETER(abbreviation = "KM", speedAbbreviation = "KM/H")
}
