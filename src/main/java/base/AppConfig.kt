package base

/** Config key names of the AdMost app and the splash interstitial. */
class AppConfig {
    fun appKey() = AdConfig.getAppIdKey()
    fun appId() = AdConfig.getAppIdKey()
    fun enabledKey() = "splash_inters_enabled"
    fun unitId() = "splash_inters_zone_id"
    fun timeoutKey() = "splash_inters_timeout"

    companion object {
        val instance = AppConfig()
    }
}
