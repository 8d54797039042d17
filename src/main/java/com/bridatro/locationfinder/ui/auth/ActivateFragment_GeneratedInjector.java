package com.bridatro.locationfinder.ui.auth;

/**
 * The fragment component (AppComponent.FragmentComponentImpl) injects ActivateFragment through this.
 */
public interface ActivateFragment_GeneratedInjector {
    void inject(ActivateFragment fragment);
}
