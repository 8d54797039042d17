/*
 * Every property is a nullable var defaulting to null, so Message() yields an empty instance that
 * callers fill in afterwards.
 */
package com.bridatro.locationfinder.model

data class Message(
    var command: Command? = null,
    var fromUser: String? = null,
    var permissionId: String? = null,
    var toUser: String? = null,
    var userId: String? = null,
    var location: Location? = null
)
