/*
 * Lets this package name repository.TripRepository as TripRepository; both names refer to one
 * type.
 */
package data

typealias TripRepository = repository.TripRepository
