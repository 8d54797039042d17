/*
 * Lets this package name radar.RadarDao as RadarDao; both names refer to one type.
 */
package db

typealias RadarDao = radar.RadarDao
