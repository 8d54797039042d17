package adconfig

import sdk.SdkInitializer

/** The AdMost set-up of the app: the config key of its app id. build() hands it to SdkInitializer. */
class AdMostConfig private constructor(val appKey: String) {

    class Builder(private val appKey: String) {
        fun build(): AdMostConfig = AdMostConfig(appKey).also { SdkInitializer.config = it }
    }
}
