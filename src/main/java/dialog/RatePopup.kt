package dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.jalvibex.designkoza.databinding.KozaRateDialogBinding

/**
 * The rate popup (koza_rate_dialog): the stars choose a rate, the rate button opens the app's store
 * page, close just ends it. onDone runs once the popup has closed, or at once when it does not
 * show: unforced, it shows only until the user has rated.
 */
class RatePopup(private val activity: Activity, private val appId: String) {
    private val prefs = activity.getSharedPreferences("koza_rate", Context.MODE_PRIVATE)
    private var binding: KozaRateDialogBinding? = null
    private var dialog: AlertDialog? = null

    fun show(force: Boolean, onDone: (() -> Unit)?) {
        if (!force && prefs.contains(RATE)) {
            onDone?.invoke()
            return
        }
        val binding = KozaRateDialogBinding.inflate(activity.layoutInflater)
        binding.popup = this
        this.binding = binding
        dialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .setOnDismissListener { onDone?.invoke() }
            .create().apply {
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                show()
            }
    }

    fun onStarClick(rate: Int) {
        binding?.rate = rate
    }

    fun onRateClick(rate: Int?) {
        prefs.edit().putInt(RATE, rate ?: 0).apply()
        dialog?.dismiss()
        activity.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appId"))
        )
    }

    fun onCloseClick() {
        dialog?.dismiss()
    }

    private companion object {
        const val RATE = "RATE"
    }
}
