package com.bridatro.locationfinder.ui.settings;

import app.base.HiltFragment;

/**
 * ChangeUsernameFragment's Hilt base: the fragment component injects it on first attach.
 */
public abstract class Hilt_ChangeUsernameFragment extends HiltFragment {

    @Override
    protected void inject(Object component) {
        ((ChangeUsernameFragment_GeneratedInjector) component).inject((ChangeUsernameFragment) this);
    }
}
