/*
 * Static helpers that write injected dependencies straight into MainActivity's fields;
 * ActivityComponentImpl.injectMainActivity calls both.
 */
package app.base;

import com.bridatro.speedcameras.kozalakug.MainActivity;

import radar.RadarDao;
import speedcamera.SpeedCameraRepository;

public final class MainActivityFieldInjector {

    public static void injectRadarDao(MainActivity instance, RadarDao dao) {
        instance.radarDao = dao;
    }

    public static void injectRadarRepository(MainActivity instance, SpeedCameraRepository repository) {
        instance.radarRepository = repository;
    }
}
