/*
 * Builds NavDirections to one trip's brief screen through radarnav.TripDirections.toTrip.
 */
package navigation

import radarnav.TripDirections

object TripNavigation {
    fun toDetail(tripId: Long) = TripDirections.toTrip(tripId)
}
