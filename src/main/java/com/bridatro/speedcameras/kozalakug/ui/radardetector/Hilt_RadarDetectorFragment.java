package com.bridatro.speedcameras.kozalakug.ui.radardetector;

import app.base.HiltFragment;

/**
 * RadarDetectorFragment's Hilt base: the fragment component injects it on first attach.
 */
public abstract class Hilt_RadarDetectorFragment extends HiltFragment {

    @Override
    protected void inject(Object component) {
        ((RadarDetectorFragment_GeneratedInjector) component).inject((RadarDetectorFragment) this);
    }
}
