/*
 * Checks RatePopup. Picking a star sets the binding's rate and the states of the stars. The rate
 * button closes the popup, calls the done callback once and opens the store page for the given id.
 * The close icon ends the popup without starting anything. A show after a rate calls done right
 * away and puts up no new dialog. The show helper reaches the data binding through a view inside
 * the latest dialog.
 */
package dialog

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.jalvibex.designkoza.R
import com.jalvibex.designkoza.databinding.KozaRateDialogBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RatePopupTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * Counts calls to the callback passed to show; JUnit builds a fresh instance for each test, so
     * it starts at 0.
     */
    private var done = 0

    private fun show(): KozaRateDialogBinding {
        RatePopup(activity, "app.id").show(false) { done++ }
        shadowOf(Looper.getMainLooper()).idle()
        val button = ShadowDialog.getLatestDialog().findViewById<View>(R.id.materialButton)
        // findBinding on a child view returns the binding of the dialog layout that holds it.
        return DataBindingUtil.findBinding(button)!!
    }

    private fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun starSetsTheRateAndRateOpensTheStorePageOnce() {
        val binding = show()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        click(binding.include.star3)
        assertEquals(3, binding.rate)
        // Picking star 3 marks the stars up to it: star1 selected and star3 checked, while star4
        // stays unchecked.
        assertTrue(binding.include.star1.isSelected && binding.include.star3.isChecked)
        assertFalse(binding.include.star4.isChecked)

        click(binding.materialButton)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(1, done)
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=app.id", store.dataString)

        // After the rate, this show calls done at once (done becomes 2) and shows nothing, so the
        // shown-dialog list stays at 1.
        RatePopup(activity, "app.id").show(false) { done++ }
        assertEquals(2, done)
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun closeEndsThePopup() {
        val binding = show()
        click(binding.imageView4)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(1, done)
        // null means no activity was started, so closing does not open the store.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
