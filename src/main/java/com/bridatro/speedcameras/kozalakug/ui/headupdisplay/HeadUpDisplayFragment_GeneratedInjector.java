package com.bridatro.speedcameras.kozalakug.ui.headupdisplay;

/**
 * The fragment component (AppComponent.FragmentComponentImpl) injects HeadUpDisplayFragment through this.
 */
public interface HeadUpDisplayFragment_GeneratedInjector {
    void inject(HeadUpDisplayFragment fragment);
}
