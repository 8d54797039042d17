/*
 * Lets history code name radarnav.TripDirections as HistoryDirections; same object, no wrapper.
 */
package historynav

typealias HistoryDirections = radarnav.TripDirections
