package com.bridatro.locationfinder.ui.main;

import app.base.HiltFragment;

/**
 * AddNewContactFragment's Hilt base: the fragment component injects it on first attach.
 */
public abstract class Hilt_AddNewContactFragment extends HiltFragment {

    @Override
    protected void inject(Object component) {
        ((AddNewContactFragment_GeneratedInjector) component).inject((AddNewContactFragment) this);
    }
}
