package com.bridatro.locationfinder.ui.settings;

/**
 * The fragment component (AppComponent.FragmentComponentImpl) injects ChangeUsernameFragment through this.
 */
public interface ChangeUsernameFragment_GeneratedInjector {
    void inject(ChangeUsernameFragment fragment);
}
