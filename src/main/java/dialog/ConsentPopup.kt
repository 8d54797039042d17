/*
 * Each call to show builds a fresh sheet and binding, and the binding's clicks pass that sheet
 * back so it can be closed.
 */
package dialog

import android.app.Activity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalvibex.designkoza.databinding.KozaConsentDialogBinding
import consent.ConsentManager

/** Asks for ad consent in a bottom sheet (koza_consent_dialog); the answer goes to ConsentManager. */
class ConsentPopup(private val activity: Activity) {

    fun show() {
        val bottomSheet = BottomSheetDialog(activity)
        val binding = KozaConsentDialogBinding.inflate(activity.layoutInflater)
        // The layout needs both of these to call onConsentClick with its own sheet.
        binding.popup = this
        binding.bottomSheet = bottomSheet
        bottomSheet.setContentView(binding.root)
        bottomSheet.show()
    }

    /**
     * Stores the answer before dismissing; with a null sheet, the answer is still stored and
     * nothing closes.
     */
    fun onConsentClick(consent: Boolean, bottomSheet: BottomSheetDialog?) {
        ConsentManager.setConsent(activity, consent)
        bottomSheet?.dismiss()
    }
}
