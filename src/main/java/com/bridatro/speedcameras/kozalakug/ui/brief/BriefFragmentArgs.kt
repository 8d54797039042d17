/*
 * Moves the tripId argument to and from a Bundle under the key "tripId", using -1L when it is
 * absent.
 */
package com.bridatro.speedcameras.kozalakug.ui.brief

import android.os.Bundle
import androidx.navigation.NavArgs

data class BriefFragmentArgs(
    val tripId: Long = -1L
) : NavArgs {
    fun toBundle(): Bundle = Bundle().also {
        it.putLong("tripId", this.tripId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BriefFragmentArgs {
            bundle.classLoader = BriefFragmentArgs::class.java.classLoader
            return BriefFragmentArgs(
                if (bundle.containsKey("tripId")) {
                    bundle.getLong("tripId")
                } else {
                    -1L
                }
            )
        }
    }
}
