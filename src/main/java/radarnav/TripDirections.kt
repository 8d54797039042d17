package radarnav

import androidx.navigation.NavDirections
import com.bridatro.speedcameras.kozalakug.R
import com.bridatro.speedcameras.kozalakug.ui.brief.BriefFragmentArgs

/** Directions to the brief of one trip, from any speed-camera screen. */
object TripDirections {
    fun toTrip(tripId: Long): NavDirections = object : NavDirections {
        override fun getActionId(): Int = R.id.action_global_briefFragment

        override fun getArguments() = BriefFragmentArgs(tripId).toBundle()
    }
}
