package ads;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;

/** Logs the start of the ad controllers and lays out the banner rows. */
public final class AdMostReporter {

    public static void reportStart(Activity activity, String appId, String tag) {
        Log.i(tag, activity.getClass().getSimpleName() + " : ads started for app " + appId);
    }

    public static void register(Activity activity, String appId, String tag) {
        Log.i(tag, activity.getClass().getSimpleName() + " : registered " + appId);
    }

    public static String getErrorName(int error) {
        return "AD_ERROR_" + error;
    }

    /** A centred horizontal row, which the spacer, banner, spacer views fill. */
    public static void prepareLayout(LinearLayout layout) {
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
    }
}
