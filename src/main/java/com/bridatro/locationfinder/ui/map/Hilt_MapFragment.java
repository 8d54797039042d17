package com.bridatro.locationfinder.ui.map;

import app.base.HiltFragment;

/**
 * MapFragment's Hilt base: the fragment component injects it on first attach.
 */
public abstract class Hilt_MapFragment extends HiltFragment {

    @Override
    protected void inject(Object component) {
        ((MapFragment_GeneratedInjector) component).inject((MapFragment) this);
    }
}
