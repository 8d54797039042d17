// Stand-in for the AdMost ad SDK's interstitial listener (admost.sdk.listener.AdMostAdListener).
package admost.sdk.listener;

public interface AdMostAdListener {
    void onReady(String network, int ecpm);

    void onShown(String network);

    void onClicked(String network);

    void onComplete(String network);

    void onFail(int errorCode);

    void onStatusChanged(int status);

    void onDismiss(String network);
}
