package com.bridatro.locationfinder.ui.followers;

/**
 * The fragment component (AppComponent.FragmentComponentImpl) injects FollowersFragment through this.
 */
public interface FollowersFragment_GeneratedInjector {
    void inject(FollowersFragment fragment);
}
