package directions

import androidx.navigation.NavDirections
import com.bridatro.locationfinder.R
import com.bridatro.locationfinder.model.ConsentType
import com.bridatro.locationfinder.ui.auth.RegisterFragmentArgs

/** From either consent screen to the registration screen, with the chosen consent. */
object ConsentDirections {
    fun action(consentType: ConsentType): NavDirections = object : NavDirections {
        override fun getActionId() = R.id.action_consent
        override fun getArguments() = RegisterFragmentArgs(consentType).toBundle()
    }
}
