/*
 * Consent levels decoded by Gson from identically named wire values.
 */
package com.bridatro.locationfinder.model

import com.google.gson.annotations.SerializedName

enum class ConsentType() {
    @SerializedName("PRIVATE")
    PRIVATE,
    @SerializedName("PUBLIC")
    PUBLIC

}
