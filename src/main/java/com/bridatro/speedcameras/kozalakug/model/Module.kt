/*
 * Feature modules, each tied to string resources for its title and description and to a navigation
 * destination id.
 */
package com.bridatro.speedcameras.kozalakug.model

import com.bridatro.speedcameras.kozalakug.R

enum class Module(val title: Int, val description: Int, val destination: Int) {
    /**
     * Its destination is 0 rather than a navigation id, unlike the other two entries, which also
     * differ in their descriptions.
     */
    LOCATION_FINDER(
        title = R.string.location_finder,
        description = R.string.many_features,
        destination = 0
    ),
    HEAD_UP_DISPLAY(
        title = R.string.hud,
        description = R.string.many_features,
        destination = R.id.hudFragment
    ),
    RADAR_DETECTOR(
        title = R.string.radar_detector,
        description = R.string.module_radar_detector_desc,
        destination = R.id.radarDetectorFragment
    ),

}
