/*
 * Carries the map screen's userId to and from a Bundle under the key "userId". A missing key
 * yields "no", while a key that is present but holds null is rejected.
 */
package com.bridatro.locationfinder.ui.map

import android.os.Bundle
import androidx.navigation.NavArgs

data class MapFragmentArgs(
    val userId: String = "no",
) : NavArgs {
    fun toBundle(): Bundle = Bundle().also { results ->
        results.putString("userId", this.userId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MapFragmentArgs {
            bundle.classLoader = MapFragmentArgs::class.java.classLoader
            val result = MapFragmentArgs(
                if (bundle.containsKey("userId")) {
                    // A key that holds null fails here rather than falling back to "no".
                    bundle.getString("userId") ?: throw IllegalArgumentException(
                        "Argument \"userId\" is marked as non-null but was passed a null value."
                    )
                } else {
                    "no"
                },
            )
            return result
        }
    }
}
