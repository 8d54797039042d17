/*
 * Pairs a PermissionQueryType with a Status; both are required, and equality compares both of
 * them.
 */
package com.bridatro.locationfinder.model

data class PermissionQuery(
    val type: PermissionQueryType,
    val status: Status
)
