/*
 * Wraps runtime location permission requests for one activity. registerPermissionLaunchers must
 * run while the activity is being created, since registerForActivityResult is rejected once it has
 * started. requestLocationPermissions then launches the stored multi-permission launcher.
 */
package radar

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

object PermissionRequester {

    private var permissionCallback: ((Boolean) -> Unit)? = null
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    private fun onSinglePermissionResult(granted: Boolean) {
        permissionCallback?.invoke(granted)
    }

    private fun onMultiplePermissionResult(results: Map<String, Boolean>) {
        // True only when no permission came back denied; an empty result map therefore counts as
        // granted.
        val granted = !results.values.contains(false)

        permissionCallback?.invoke(granted)
    }

    fun requestLocationPermissions(callback: (Boolean) -> Unit) {
        // Each request overwrites the callback, so only the latest caller hears the result.
        permissionCallback = callback
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
        )
    }

    fun registerPermissionLaunchers(appCompatActivity: AppCompatActivity) {
        appCompatActivity.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            onSinglePermissionResult(it)
        }

        permissionLauncher = appCompatActivity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            onMultiplePermissionResult(it)
        }
    }
}
