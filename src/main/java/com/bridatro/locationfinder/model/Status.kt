/*
 * Gson maps each status constant from the identical uppercase string in JSON.
 */
package com.bridatro.locationfinder.model

import com.google.gson.annotations.SerializedName

enum class Status {
    @SerializedName("PENDING") PENDING,
    @SerializedName("APPROVED") APPROVED,
    @SerializedName("REMOVED") REMOVED,
    @SerializedName("DECLINED") DECLINED
}
