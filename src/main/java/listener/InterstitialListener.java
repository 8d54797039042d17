package listener;

/** Events of one AdMostInterstitialManager flow, for a caller that wants to follow them. */
public interface InterstitialListener {
    void onReady();

    void onShown(String typeId);

    void onClicked();

    void onComplete(String typeId);

    void onFail(int error);

    void onDismiss(String typeId);

    void onLoadFailed();

    void onTimeout();
}
