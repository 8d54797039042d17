/*
 * Immutable value holder for integer timing and count settings, string status and date fields, and
 * a nested Validation; being a data class, equality compares all fourteen properties.
 */
package com.bridatro.locationfinder.model

data class Eventor(
    val __v: Int,
    val _id: String,
    val activatedDate: String,
    val createdDate: String,
    val pingCronPattern: String,
    val pingSeconds: Int,
    val sendingModeSecondsRequiredPerEvent: Int,
    val status: String,
    val stoppedModeCycleCountPerLocation: Int,
    val stoppedModeSecondsRequiredPerEvent: Int,
    val updatedDate: String,
    val validation: Validation,
    val secondsRequiredPerFollow: Int,
    val secondsRequiredPerLocation: Int
)
