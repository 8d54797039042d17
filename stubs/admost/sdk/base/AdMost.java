// Stand-in for the AdMost ad SDK entry point (admost.sdk.base.AdMost): no ad network here.
package admost.sdk.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class AdMost {
    /** onFail code when a zone id is missing, so nothing can be loaded for it. */
    public static final int ERROR_NO_ZONE_ID = 1;

    private static final List<String> GDPR_COUNTRIES = Arrays.asList("AT", "BE", "BG", "HR", "CY", "CZ",
            "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT",
            "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO", "GB", "CH");
    private static AdMost instance;

    private Activity launcherActivity;
    private Boolean userConsent;

    public interface PrivacyConsentListener {
        /** The consent regime that applies on this device: "GDPR", or "None". */
        void onConsentRequired(String consentType);
    }

    public static synchronized AdMost getInstance() {
        if (instance == null) instance = new AdMost();
        return instance;
    }

    /** Answers on the main looper, from the device's country. */
    public void setPrivacyConsentListener(Activity activity, PrivacyConsentListener listener) {
        String country = activity.getResources().getConfiguration().getLocales().get(0).getCountry();
        String answer = GDPR_COUNTRIES.contains(country.toUpperCase(Locale.ROOT)) ? "GDPR" : "None";
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentRequired(answer));
    }

    /** The user's consent answer, kept for the ads to come; null until the user answers. */
    public void setUserConsent(boolean consent) {
        userConsent = consent;
    }

    public Boolean getUserConsent() {
        return userConsent;
    }

    public void setLauncherActivity(Activity activity) {
        launcherActivity = activity;
    }
}
