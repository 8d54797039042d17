package com.bridatro.locationfinder

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class LocationFinderActivityTest {
    private fun texts(view: View): List<CharSequence> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text)

    @Test
    fun consentScreenNeedsTheCompulsoryBoxThenOpensRegistration() {
        val activity = Robolectric.buildActivity(LocationFinderActivity::class.java).setup().get()
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController
        assertEquals(R.id.firstPrivacyPolicyFragment, navController.currentDestination!!.id)

        activity.findViewById<View>(R.id.buttonContinue).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(texts(dialog.window!!.decorView).contains(activity.getString(R.string.you_must_at_least_compulsory_checkbox)))
        assertEquals(R.id.firstPrivacyPolicyFragment, navController.currentDestination!!.id)

        activity.findViewById<CheckBox>(R.id.compulsoryCheckBox).isChecked = true
        activity.findViewById<View>(R.id.buttonContinue).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.registerFragment, navController.currentDestination!!.id)
    }
}
