package com.bridatro.speedcameras.kozalakug

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraph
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
class SpeedCameraResourcesTest {

    // layout -> (bound views tagged binding_1..n, ids the binding class finds; literal ids as in the Impl)
    private val layouts = mapOf(
        "fragment_home" to (8 to listOf(2131296409, 2131296672, 2131296588)),
        "fragment_radar_detector" to (8 to listOf(2131296954, 2131296982, 2131296674, 2131296965,
            2131296981, 2131296699, 2131296698, 2131296984)),
        "fragment_head_up_display" to (4 to listOf(R.id.imageView21, R.id.imageView20, R.id.textView21, R.id.toggleMirror)),
        "fragment_history" to (5 to listOf(R.id.textView)),
        "fragment_settings" to (9 to listOf(R.id.textView14, R.id.textView18, R.id.imageView12, R.id.textView15,
            R.id.imageView14, R.id.textView16, R.id.divider, R.id.imageView17, R.id.textView12, R.id.imageView23,
            R.id.divider3, R.id.imageView24, R.id.divider4, R.id.imageView26, R.id.imageView27)),
        "item_history" to (6 to listOf(R.id.linearLayout5, R.id.linearLayout4, R.id.linearLayout6,
            R.id.linearLayout8, R.id.linearLayout7, R.id.linearLayout9, R.id.divider2)),
        "item_radar" to (2 to listOf()),
        "fragment_brief" to (7 to listOf()),
        "dialog_exit" to (0 to listOf(R.id.btnExit, R.id.btnCancel)),
        "dialog_finish_trip" to (0 to listOf(R.id.btnOk, R.id.btCancel)),
    )

    @Test
    fun everyLayoutInflatesWithItsTagsAndIds() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        for ((name, spec) in layouts) {
            val layout = context.resources.getIdentifier(name, "layout", context.packageName)
            val root = LayoutInflater.from(context).inflate(layout, null, false)
            if (spec.first > 0) assertEquals(name, "layout/${name}_0", root.tag)
            for (n in 1..spec.first) assertNotNull("$name binding_$n", root.findViewWithTag<View>("binding_$n"))
            for (id in spec.second) assertNotNull("$name id $id", root.findViewById<View>(id))
        }
    }

    @Test
    fun navigationGraphStartsAtHomeAndTakesATripId() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 0))
        }
        val graph = NavInflater(activity, provider).inflate(R.xml.nav_graph)
        assertEquals(R.id.homeFragment, graph.startDestination)
        assertEquals(-1L, graph.findNode(R.id.briefFragment)!!.arguments["tripId"]!!.defaultValue)
        assertEquals(R.id.radarActiveFragment,
            (graph.findNode(R.id.drive_mode_nav_graph) as NavGraph).startDestination)
    }
}
