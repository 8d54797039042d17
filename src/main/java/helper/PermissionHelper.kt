package helper

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity

/** Asks for runtime permissions for the location finder's screens and calls back with the answer. */
object PermissionHelper {
    private var callback: (Boolean) -> Unit = {}
    private lateinit var launcher: ActivityResultLauncher<Array<String>>

    /** Must run while the activity is created and not yet started (util.ActivityHelper.configure). */
    fun register(activity: FragmentActivity) {
        launcher = activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Granted only when none of the asked permissions was denied.
            callback(!it.values.contains(false))
        }
    }

    fun setCallback(cb: (Boolean) -> Unit) {
        callback = cb
    }

    fun requestPermission(permission: String, onResult: (Boolean) -> Unit) {
        callback = onResult
        launcher.launch(arrayOf(permission))
    }

    fun requestLocationPermission(onResult: (Boolean) -> Unit) {
        callback = onResult
        launcher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
    }
}
