package com.bridatro.locationfinder.ui.auth;

import app.base.HiltFragment;

/**
 * PrivacyPolicyFragment's Hilt base: the fragment component injects it on first attach.
 */
public abstract class Hilt_PrivacyPolicyFragment extends HiltFragment {

    @Override
    protected void inject(Object component) {
        ((PrivacyPolicyFragment_GeneratedInjector) component).inject((PrivacyPolicyFragment) this);
    }
}
