package com.bridatro.locationfinder;

import app.base.HiltActivity;
import v4.ActivityInjector;

/**
 * LocationFinderActivity's Hilt base: the activity component injects it before onCreate runs.
 */
public abstract class Hilt_LocationFinderActivity extends HiltActivity {

    @Override
    protected void inject(Object component) {
        ((ActivityInjector) component).inject((LocationFinderActivity) this);
    }
}
