/*
 * Gson maps the lowercase JSON strings "from" and "to" to these constants.
 */
package com.bridatro.locationfinder.model

import com.google.gson.annotations.SerializedName

enum class PermissionQueryType {
    @SerializedName("from") FROM,
    @SerializedName("to") TO
}
