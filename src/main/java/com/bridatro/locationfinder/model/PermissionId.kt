/*
 * Wraps a single non-null permission identifier string, so it travels as one typed value.
 */
package com.bridatro.locationfinder.model

data class PermissionId(
    val permissionId: String
)
