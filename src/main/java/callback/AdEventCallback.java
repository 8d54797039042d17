package callback;

/** Told when a loaded interstitial is shown, with the position reported when it became ready. */
public interface AdEventCallback {
    void onShown(int position);
}
