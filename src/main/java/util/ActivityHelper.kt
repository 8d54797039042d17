package util

import androidx.fragment.app.FragmentActivity
import helper.PermissionHelper
import java.lang.ref.WeakReference

/** Binds the location finder's permission helper to the activity that shows its screens. */
object ActivityHelper {
    private var configured = WeakReference<FragmentActivity>(null)

    /** Registers once per activity: later calls for the same activity (also after onStart) do nothing. */
    fun configure(activity: FragmentActivity) {
        if (configured.get() === activity) return
        configured = WeakReference(activity)
        PermissionHelper.register(activity)
    }
}
