package com.bridatro.locationfinder.ui.home;

/**
 * The fragment component (AppComponent.FragmentComponentImpl) injects HomeFragment through this.
 */
public interface HomeFragment_GeneratedInjector {
    void inject(HomeFragment fragment);
}
