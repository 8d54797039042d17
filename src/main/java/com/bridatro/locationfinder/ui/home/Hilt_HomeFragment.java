package com.bridatro.locationfinder.ui.home;

import app.base.HiltFragment;

/**
 * HomeFragment's Hilt base: the fragment component injects it on first attach.
 */
public abstract class Hilt_HomeFragment extends HiltFragment {

    @Override
    protected void inject(Object component) {
        ((HomeFragment_GeneratedInjector) component).inject((HomeFragment) this);
    }
}
