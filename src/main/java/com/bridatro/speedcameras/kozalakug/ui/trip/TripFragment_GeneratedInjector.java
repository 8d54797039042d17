package com.bridatro.speedcameras.kozalakug.ui.trip;

/**
 * The fragment component (AppComponent.FragmentComponentImpl) injects TripFragment through this.
 */
public interface TripFragment_GeneratedInjector {
    void inject(TripFragment fragment);
}
