package com.bridatro.speedcameras.kozalakug.ui.radardetector;

/**
 * The fragment component (AppComponent.FragmentComponentImpl) injects RadarDetectorFragment through this.
 */
public interface RadarDetectorFragment_GeneratedInjector {
    void inject(RadarDetectorFragment fragment);
}
