// Stand-in for the AdMost ad SDK's interstitial (admost.sdk.AdMostInterstitial): it "loads" at once,
// shows nothing visible, and reports shown and dismissed through its listener on the main looper.
package admost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import admost.sdk.base.AdMost;
import admost.sdk.listener.AdMostAdListener;

public class AdMostInterstitial {
    static final String NETWORK = "ADMOST";

    private final String zoneId;
    private final AdMostAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public AdMostInterstitial(Activity activity, String zoneId, AdMostAdListener listener) {
        this.zoneId = zoneId;
        this.listener = listener;
    }

    /** Loads a new ad unless one is loaded (or always, when forced). */
    public void refreshAd(boolean force) {
        if (loaded && !force) return;
        handler.post(() -> {
            if (TextUtils.isEmpty(zoneId)) {
                loaded = false;
                listener.onFail(AdMost.ERROR_NO_ZONE_ID);
            } else {
                loaded = true;
                listener.onReady(NETWORK, 0);
            }
        });
    }

    public void show() {
        show(null);
    }

    /** An ad is shown once; the next one needs a new refreshAd. */
    public void show(String placement) {
        if (!loaded) return;
        loaded = false;
        handler.post(() -> listener.onShown(NETWORK));
        handler.post(() -> listener.onDismiss(NETWORK));
    }
}
