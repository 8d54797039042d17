package dialog

import android.app.Application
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
        ConsentHelper.showDialog(activity, true)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.isShowing)
    }

    @Test
    fun recordsYesAndNoAndAsksOnlyUntilAnswered() {
        ConsentManager.setPopup(ConsentPopup(activity))
        answer(R.id.buttonYes)
        assertEquals(true, ConsentManager.isConsentGiven(activity))
        answer(R.id.buttonNo)
        assertEquals(false, ConsentManager.isConsentGiven(activity))

        ConsentManager.init(activity)
        assertEquals(2, ShadowDialog.getShownDialogs().size)
    }
}
