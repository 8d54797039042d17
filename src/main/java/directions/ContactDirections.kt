package directions

import androidx.navigation.NavDirections
import com.bridatro.locationfinder.R
import com.bridatro.locationfinder.ui.map.MapFragmentArgs

/** From a contact list to the map that follows that contact. */
object ContactDirections {
    fun actionToContact(userId: String): NavDirections = object : NavDirections {
        override fun getActionId() = R.id.action_to_contact
        override fun getArguments() = MapFragmentArgs(userId).toBundle()
    }
}
