package speedcamera

import radar.RadarDao

/** The radar repository under the name the Java DI component builds. */
class SpeedCameraRepository(radarDao: RadarDao) : repository.RadarRepository(radarDao)
