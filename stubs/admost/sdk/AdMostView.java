// Stand-in for the AdMost ad SDK's banner view (admost.sdk.AdMostView): a plain grey strip of the
// banner height, 320 dp wide like the banner, that reports itself ready as the ad view on the main looper.
package admost.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;

import admost.sdk.base.AdMost;
import admost.sdk.listener.AdMostViewListener;

public class AdMostView extends FrameLayout {
    private final String zoneId;
    private final int size;
    private final AdMostViewListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    /** size is the banner height in dp; viewBinder lays out native ads, banners pass null. */
    public AdMostView(Activity activity, String zoneId, int size, AdMostViewListener listener, Object viewBinder) {
        super(activity);
        this.zoneId = zoneId;
        this.size = size;
        this.listener = listener;
        setMinimumWidth((int) (320 * activity.getResources().getDisplayMetrics().density));
        setMinimumHeight((int) (size * activity.getResources().getDisplayMetrics().density));
        setBackgroundColor(Color.LTGRAY);
    }

    public void load() {
        load(null);
    }

    public void load(String loadId) {
        handler.post(() -> {
            if (destroyed) return;
            if (TextUtils.isEmpty(zoneId)) {
                listener.onFail(AdMost.ERROR_NO_ZONE_ID);
            } else {
                listener.onReady(AdMostInterstitial.NETWORK, size, this);
            }
        });
    }

    // The stand-in never refreshes on its own, so there is nothing to pause or resume.
    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
        destroyed = true;
    }
}
