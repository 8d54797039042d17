/*
 * Holds the fragment's single navigation argument and converts it to and from a Bundle under the
 * key "fromSettings". Building it from an empty Bundle gives the same result as the constructor
 * default.
 */
package com.bridatro.locationfinder.ui.auth

import android.os.Bundle
import androidx.navigation.NavArgs

data class PrivacyPolicyFragmentArgs(
    val fromSettings: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("fromSettings", (this.fromSettings as Boolean))
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrivacyPolicyFragmentArgs {
            bundle.classLoader = PrivacyPolicyFragmentArgs::class.java.classLoader
            val __fromSettings : Boolean
            // A missing key reads as false, so a destination opened without arguments takes the
            // registration path.
            if (bundle.containsKey("fromSettings")) {
                __fromSettings = bundle.getBoolean("fromSettings")
            } else {
                __fromSettings = false
            }
            return PrivacyPolicyFragmentArgs(__fromSettings)
        }
    }
}
