package sdk;

import adconfig.AdMostConfig;

/** Starts the ad SDK once, with the app's AdMostConfig, before the first ad request. */
public final class SdkInitializer {
    public static AdMostConfig config;
    private static boolean initialized = false;

    public static void initialize() {
        if (initialized || config == null) return;
        initialized = true;
    }
}
