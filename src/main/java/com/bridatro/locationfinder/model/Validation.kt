/*
 * Gson maps the strings SMS, REVERSE_CLI and NONE to these constants.
 */
package com.bridatro.locationfinder.model

import com.google.gson.annotations.SerializedName

enum class Validation {
    @SerializedName("SMS") SMS,
    @SerializedName("REVERSE_CLI") REVERSE_CLI,
    @SerializedName("NONE") NONE
}
