package base

/** Config key names (values in res/values/ad_config.xml) of the menu interstitial and the banner. */
object AdConfig {
    fun getAppIdKey() = "admost_app_id"
    fun getUnitIdKey() = "menu_inters_zone_id"
    fun getEnabledKey() = "menu_inters_enabled"
    fun getFrequencyKey() = "menu_inters_frequency"
    fun getBannerEnabledKey() = "banner_enabled"
    fun getBannerKey() = "main_banner_zone_id"
}
