package com.bridatro.locationfinder.ui.followers;

import app.base.HiltFragment;

/**
 * FollowingFragment's Hilt base: the fragment component injects it on first attach.
 */
public abstract class Hilt_FollowingFragment extends HiltFragment {

    @Override
    protected void inject(Object component) {
        ((FollowingFragment_GeneratedInjector) component).inject((FollowingFragment) this);
    }
}
