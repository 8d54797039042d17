package com.bridatro.locationfinder.ui.auth;

import app.base.HiltFragment;

/**
 * ActivateFragment's Hilt base: the fragment component injects it on first attach.
 */
public abstract class Hilt_ActivateFragment extends HiltFragment {

    @Override
    protected void inject(Object component) {
        ((ActivateFragment_GeneratedInjector) component).inject((ActivateFragment) this);
    }
}
