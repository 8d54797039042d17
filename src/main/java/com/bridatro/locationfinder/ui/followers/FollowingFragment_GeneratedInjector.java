package com.bridatro.locationfinder.ui.followers;

/**
 * The fragment component (AppComponent.FragmentComponentImpl) injects FollowingFragment through this.
 */
public interface FollowingFragment_GeneratedInjector {
    void inject(FollowingFragment fragment);
}
