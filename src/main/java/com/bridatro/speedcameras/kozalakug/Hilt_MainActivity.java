package com.bridatro.speedcameras.kozalakug;

import app.base.HiltActivity;
import app.base.MainActivityInjector;

/**
 * MainActivity's Hilt base: the activity component injects it before onCreate runs.
 */
public abstract class Hilt_MainActivity extends HiltActivity {

    @Override
    protected void inject(Object component) {
        ((MainActivityInjector) component).inject((MainActivity) this);
    }
}
