/*
 * Callback interface with a single method, run when a banner is clicked.
 */
package listener;

public interface BannerListener {
    void onBannerClicked();
}
