/*
 * Checks ConsentPopup as installed through ConsentManager. Each answer is written to the
 * koza_consent preferences and to AdMost's user consent. The answer helper opens the dialog,
 * clicks one button and checks that the sheet has closed. The final count of shown dialogs proves
 * that ConsentManager.init opens no further dialog once an answer is stored.
 */
package dialog

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.jalvibex.designkoza.R
import consent.ConsentHelper
import consent.ConsentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentPopupTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun answer(button: Int) {
        // Shown with the flag true; the looper is idled so the sheet is on screen before
        // getLatestDialog looks it up.
        ConsentHelper.showDialog(activity, true)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.isShowing)
    }

    /**
     * Reads the stored answer, with false when nothing has been saved yet.
     */
    private fun consent() = activity.getSharedPreferences("koza_consent", Context.MODE_PRIVATE).getBoolean("CONSENT", false)

    @Test
    fun recordsYesAndNoAndAsksOnlyUntilAnswered() {
        ConsentManager.setPopup(ConsentPopup(activity))
        answer(R.id.buttonYes)
        assertEquals(true, consent())
        assertEquals(true, admost.sdk.base.AdMost.getInstance().userConsent)
        answer(R.id.buttonNo)
        assertEquals(false, consent())
        assertEquals(false, admost.sdk.base.AdMost.getInstance().userConsent)

        ConsentManager.init(activity)
        // Both dialogs come from the two answer calls; init opened none because an answer already
        // exists.
        assertEquals(2, ShadowDialog.getShownDialogs().size)
    }
}
