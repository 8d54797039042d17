package com.bridatro.locationfinder.ui.main;

import app.base.HiltFragment;

/**
 * MainFragment's Hilt base: the fragment component injects it on first attach.
 */
public abstract class Hilt_MainFragment extends HiltFragment {

    @Override
    protected void inject(Object component) {
        ((MainFragment_GeneratedInjector) component).inject((MainFragment) this);
    }
}
