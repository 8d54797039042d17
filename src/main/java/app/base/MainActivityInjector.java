/*
 * Contract for injecting a MainActivity instance.
 */
package app.base;

import com.bridatro.speedcameras.kozalakug.MainActivity;

public interface MainActivityInjector {
    void inject(MainActivity mainActivity);
}
