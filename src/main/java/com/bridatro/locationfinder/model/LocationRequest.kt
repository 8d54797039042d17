/*
 * Bundles a PermissionQueryResponse with a Contact; neither may be null, so both are needed to
 * construct one.
 */
package com.bridatro.locationfinder.model

data class LocationRequest(
    val permissionQueryResponse: PermissionQueryResponse,
    val contact: Contact
)
