/*
 * Commands decoded by Gson from their wire names. Each carries a string resource for a
 * notification title; the location commands carry 0 instead.
 */
package com.bridatro.locationfinder.model

import com.google.gson.annotations.SerializedName
import com.bridatro.locationfinder.R

enum class Command(val notificationTitleText: Int) {
    @SerializedName("LOCATION_START")
    LOCATION_START(0),
    @SerializedName("LOCATION_STOP")
    LOCATION_STOP(0),
    @SerializedName("LOCATION_NEW")
    LOCATION_NEW(0),
    @SerializedName("PERMISSION_NEW")
    PERMISSION_NEW(R.string.new_follow_request),
    @SerializedName("PERMISSION_APPROVED")
    PERMISSION_APPROVED(R.string.following_request_approved),

}
