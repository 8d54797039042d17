package com.bridatro.locationfinder.ui.followers;

import app.base.HiltFragment;

/**
 * FollowersFragment's Hilt base: the fragment component injects it on first attach.
 */
public abstract class Hilt_FollowersFragment extends HiltFragment {

    @Override
    protected void inject(Object component) {
        ((FollowersFragment_GeneratedInjector) component).inject((FollowersFragment) this);
    }
}
