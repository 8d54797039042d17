/*
 * Bundles the distance unit, warning toggle and sound level as one immutable value.
 */
package com.bridatro.speedcameras.kozalakug.model

data class SettingsConfig(
    val distanceUnit: DistanceUnit,
    val enableWarning: Boolean,
    val soundLevel: Float
)
