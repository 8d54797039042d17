// Stand-in for the AdMost ad SDK's banner listener (admost.sdk.listener.AdMostViewListener).
package admost.sdk.listener;

import android.view.View;

public interface AdMostViewListener {
    void onReady(String network, int adSize, View adView);

    void onFail(int errorCode);

    void onClick(String network);
}
