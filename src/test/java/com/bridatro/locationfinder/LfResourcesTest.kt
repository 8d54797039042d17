/*
 * Checks the location finder's resources under its own theme. Each listed layout must inflate with
 * the tags a generated binding expects and with the ids the binding looks up. Both navigation
 * graphs must inflate with their start destinations, and a set of resource ids must keep fixed
 * numeric values.
 */
package com.bridatro.locationfinder

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LfResourcesTest {
    /**
     * Layouts are inflated in LocationFinderTheme, so the theme attributes they use resolve as
     * they would on the location finder's screens.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.LocationFinderTheme)

    /** layout to (number of binding_N tags, or -1 when it is no data-binding layout; ids looked up). */
    private val layouts = mapOf(
        R.layout.lf_app_bar to (0 to listOf(R.id.toolbar)),
        R.layout.lf_fragment_home to (8 to listOf(R.id.textView6, R.id.textView16, R.id.constraintLayout,
            R.id.frameLayout, R.id.mapView)),
        R.layout.fragment_map to (1 to listOf(R.id.mapView, R.id.requestButton)),
        R.layout.dialog_result to (2 to listOf()),
        R.layout.dialog_send_invitation to (2 to listOf(R.id.buttonCancel, R.id.buttonInvite)),
        R.layout.dialog_delete_contact to (2 to listOf(R.id.buttonCancel, R.id.buttonInvite)),
        R.layout.fragment_activate to (2 to listOf(R.id.buttonActivate, R.id.counter, R.id.imageView2,
            R.id.imageView3, R.id.smsOtpView, R.id.textView2, R.id.textView5)),
        R.layout.fragment_register to (0 to listOf(R.id.imageView3, R.id.imageView2, R.id.textView2,
            R.id.textView3, R.id.etUsername, R.id.textView4, R.id.linearLayout, R.id.etPhoneNumberCode,
            R.id.etPhoneNumber, R.id.buttonSignin)),
        R.layout.fragment_requests to (2 to listOf()),
        R.layout.lf_fragment_settings to (0 to listOf(R.id.recyclerView)),
        R.layout.item_contact to (4 to listOf(R.id.imageView5)),
        R.layout.item_request to (4 to listOf()),
        R.layout.item_settings to (-1 to listOf(R.id.imageView4, R.id.title)),
        R.layout.fragment_first_privacy_policy to (0 to listOf(R.id.buttonContinue, R.id.compulsoryCheckBox,
            R.id.optionalCheckBox, R.id.buttonClickToView)),
        R.layout.fragment_privacy_policy to (1 to listOf(R.id.buttonContinue, R.id.compulsoryCheckBox,
            R.id.optionalCheckBox, R.id.privacyPolicy)),
        R.layout.fragment_followers to (1 to listOf(R.id.recyclerView)),
        R.layout.fragment_following to (1 to listOf(R.id.recyclerView)),
        R.layout.fragment_add_new_contact to (-1 to listOf(R.id.buttonAddContact, R.id.etPhoneNumber,
            R.id.etPhoneNumberCode)),
    )

    @Test
    fun everyLayoutInflatesWithTheViewsItsBindingFinds() {
        val inflater = LayoutInflater.from(context)
        for ((layout, spec) in layouts) {
            val name = context.resources.getResourceEntryName(layout)
            val root = inflater.inflate(layout, null, false)
            // A data-binding layout's root carries the tag layout/<name>_0, so lf_app_bar's root
            // must have the tag "layout/lf_app_bar_0"; layouts marked -1 skip this check.
            if (spec.first >= 0) assertEquals(name, "layout/${name}_0", root.tag)
            // A count of 8 needs binding_1 through binding_8 to be found; for 0 or -1 the range is
            // empty and nothing is checked.
            for (n in 1..spec.first) assertNotNull("$name binding_$n", root.findViewWithTag<View>("binding_$n"))
            for (id in spec.second) assertNotNull("$name ${context.resources.getResourceEntryName(id)}",
                root.findViewById<View>(id))
        }
    }

    @Test
    fun navigationGraphsInflateWithTheirStartDestinations() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Inflation resolves each graph element by navigator name, so the provider needs a graph
        // navigator for nested graphs and a fragment navigator for fragment destinations.
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            // Container id 0 is enough because the test only inflates the graphs and never
            // navigates.
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 0))
        }
        val outer = NavInflater(activity, provider).inflate(R.navigation.lf_nav_graph)
        assertEquals(R.id.firstPrivacyPolicyFragment, outer.startDestination)
        assertNotNull(outer.findNode(R.id.contactsFragment))
        val inner = NavInflater(activity, provider).inflate(R.navigation.lf_nav_graph_main)
        assertEquals(R.id.homeFragment, inner.startDestination)
        assertNotNull(inner.findNode(R.id.followingFragment))
    }

    @Test
    fun pinnedIdsKeepTheirValues() {
        val res = context.resources
        // All eight ids are compared in one assert, so a failure shows every value at once.
        assertEquals(listOf(0x7f120046, 0x7f120144, 0x7f12006c, 0x7f0d0003, 0x7f0e0000, 0x7f0f0001, 0x7f100000, 0x7f150007),
            listOf(R.string._continue, R.string.you_must_at_least_compulsory_checkbox, R.string.app_name,
                R.menu.menu_settings, R.mipmap.ic_launcher, R.navigation.lf_nav_graph_main,
                R.plurals.mtrl_badge_content_description, R.xml.standalone_badge_offset))
        // Looking the pinned number back up checks that it still names the same entry and resolves
        // to the default text.
        assertEquals("_continue", res.getResourceEntryName(0x7f120046))
        assertEquals("Continue", res.getString(0x7f120046))
    }
}
