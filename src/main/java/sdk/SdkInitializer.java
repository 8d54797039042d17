package sdk;

import android.util.Log;

import adconfig.AdMostConfig;

import util.ConfigParser;

/** Starts the ads once, with the app id of the app's AdMostConfig, before the first ad request. */
public final class SdkInitializer {
    public static AdMostConfig config;
    private static boolean initialized = false;

    public static void initialize() {
        if (initialized || config == null) return;
        initialized = true;
        Log.i("EASYAD", "AdMost started for app " + ConfigParser.getString(config.getAppKey()));
    }
}
