package com.bridatro.speedcameras.kozalakug.ui.trip;

import app.base.HiltFragment;

/**
 * TripFragment's Hilt base: the fragment component injects it on first attach.
 */
public abstract class Hilt_TripFragment extends HiltFragment {

    @Override
    protected void inject(Object component) {
        ((TripFragment_GeneratedInjector) component).inject((TripFragment) this);
    }
}
