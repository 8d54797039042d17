package com.bridatro.speedcameras.kozalakug.ui.history;

import app.base.HiltFragment;

/**
 * HistoryFragment's Hilt base: the fragment component injects it on first attach.
 */
public abstract class Hilt_HistoryFragment extends HiltFragment {

    @Override
    protected void inject(Object component) {
        ((HistoryFragment_GeneratedInjector) component).inject((HistoryFragment) this);
    }
}
