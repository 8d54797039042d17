package com.bridatro.locationfinder.ui.auth;

/**
 * The fragment component (AppComponent.FragmentComponentImpl) injects PrivacyPolicyFragment through this.
 */
public interface PrivacyPolicyFragment_GeneratedInjector {
    void inject(PrivacyPolicyFragment fragment);
}
