package com.bridatro.locationfinder.ui.auth;

import app.base.HiltFragment;

/**
 * FirstPrivacyPolicyFragment's Hilt base: the fragment component injects it on first attach.
 */
public abstract class Hilt_FirstPrivacyPolicyFragment extends HiltFragment {

    @Override
    protected void inject(Object component) {
        ((FirstPrivacyPolicyFragment_GeneratedInjector) component).inject((FirstPrivacyPolicyFragment) this);
    }
}
