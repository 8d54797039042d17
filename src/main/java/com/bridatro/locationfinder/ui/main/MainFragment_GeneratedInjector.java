package com.bridatro.locationfinder.ui.main;

/**
 * The fragment component (AppComponent.FragmentComponentImpl) injects MainFragment through this.
 */
public interface MainFragment_GeneratedInjector {
    void inject(MainFragment fragment);
}
