/*
 * Declares one callback that receives the App instance to initialize.
 */
package app.base;

import com.bridatro.speedcameras.kozalakug.App;

public interface AppInitializer {
    void initialize(App application);
}
