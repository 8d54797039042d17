package com.bridatro.locationfinder.ui.auth;

/**
 * The fragment component (AppComponent.FragmentComponentImpl) injects FirstPrivacyPolicyFragment through this.
 */
public interface FirstPrivacyPolicyFragment_GeneratedInjector {
    void inject(FirstPrivacyPolicyFragment fragment);
}
