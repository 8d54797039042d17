package com.bridatro.speedcameras.kozalakug.ui.headupdisplay;

import app.base.HiltFragment;

/**
 * HeadUpDisplayFragment's Hilt base: the fragment component injects it on first attach.
 */
public abstract class Hilt_HeadUpDisplayFragment extends HiltFragment {

    @Override
    protected void inject(Object component) {
        ((HeadUpDisplayFragment_GeneratedInjector) component).inject((HeadUpDisplayFragment) this);
    }
}
