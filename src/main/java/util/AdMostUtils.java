package util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** Checks and small view helpers shared by the interstitial and banner controllers. */
public final class AdMostUtils {

    public static boolean isInvalidActivity(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isEnabled(String enabledKey) {
        return ConfigParser.isEnabled(enabledKey);
    }

    public static boolean isEnabledForShow(String enabledKey) {
        return ConfigParser.isEnabled(enabledKey);
    }

    public static boolean isTestMode(Activity activity) {
        return ConfigParser.isEnabled("ad_test_mode");
    }

    /** The app sells nothing that removes ads, so ads are never switched off for a user. */
    public static boolean isAdsDisabled(Activity activity) {
        return false;
    }

    /** Takes the free width on one side of a banner, so the banner sits centred. */
    public static View createSpacer(Activity activity) {
        View spacer = new View(activity);
        spacer.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        return spacer;
    }

    public static void setHeight(LinearLayout layout, int height) {
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        if (params == null) {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, height);
        }
        params.height = height;
        layout.setLayoutParams(params);
    }
}
