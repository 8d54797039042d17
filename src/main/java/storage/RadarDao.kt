/*
 * Lets storage code refer to radar.RadarDao without importing the radar package.
 */
package storage

typealias RadarDao = radar.RadarDao
