package com.bridatro.locationfinder.ui.requests;

/**
 * The fragment component (AppComponent.FragmentComponentImpl) injects RequestsFragment through this.
 */
public interface RequestsFragment_GeneratedInjector {
    void inject(RequestsFragment fragment);
}
