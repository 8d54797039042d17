package com.bridatro.locationfinder.ui.requests;

import app.base.HiltFragment;

/**
 * RequestsFragment's Hilt base: the fragment component injects it on first attach.
 */
public abstract class Hilt_RequestsFragment extends HiltFragment {

    @Override
    protected void inject(Object component) {
        ((RequestsFragment_GeneratedInjector) component).inject((RequestsFragment) this);
    }
}
