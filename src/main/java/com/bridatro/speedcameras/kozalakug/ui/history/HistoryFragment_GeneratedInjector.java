package com.bridatro.speedcameras.kozalakug.ui.history;

/**
 * The fragment component (AppComponent.FragmentComponentImpl) injects HistoryFragment through this.
 */
public interface HistoryFragment_GeneratedInjector {
    void inject(HistoryFragment fragment);
}
