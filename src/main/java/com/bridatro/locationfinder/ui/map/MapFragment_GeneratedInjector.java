package com.bridatro.locationfinder.ui.map;

/**
 * The fragment component (AppComponent.FragmentComponentImpl) injects MapFragment through this.
 */
public interface MapFragment_GeneratedInjector {
    void inject(MapFragment fragment);
}
