/*
 * Wraps one Google Maps LatLng, which takes latitude before longitude, unlike Location's
 * constructor order.
 */
package com.bridatro.locationfinder.model

import com.google.android.gms.maps.model.LatLng

data class NewLocationRequest(
    val location: LatLng
)
