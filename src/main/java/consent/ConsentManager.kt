package consent

import admost.sdk.base.AdMost
import android.app.Activity
import android.content.Context
import dialog.ConsentPopup

/** Keeps the user's ad consent answer and asks for it with the consent popup. */
object ConsentManager {
    private const val CONSENT = "CONSENT"
    private var popup: ConsentPopup? = null

    fun setPopup(popup: ConsentPopup) {
        this.popup = popup
    }

    /** Asks once: shows the popup only while the user has not answered. */
    fun init(activity: Activity) {
        showDialog(activity, false)
    }

    fun showDialog(activity: Activity, force: Boolean) {
        if (force || !prefs(activity).contains(CONSENT)) {
            (popup ?: ConsentPopup(activity)).show()
        }
    }

    fun setConsent(context: Context, consent: Boolean) {
        prefs(context).edit().putBoolean(CONSENT, consent).apply()
        AdMost.getInstance().setUserConsent(consent)
    }

    private fun prefs(context: Context) = context.getSharedPreferences("koza_consent", Context.MODE_PRIVATE)
}
