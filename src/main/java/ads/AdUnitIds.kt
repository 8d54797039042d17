/*
 * Exposes three ad unit ID strings through getters that return fixed constants.
 */
package ads

class AdUnitIds {
    companion object {
        val splashInterstitialId : String get() = "SPLASH_INTERS"

        val menuClickInterstitialId : String get() = "MENU_CLICK_INTERS"

        val mainBannerId : String get() = "MAIN_BANNER"
    }
}
