/*
 * Keeps a MaterialButton's margins and corner radius in step with the boolean from
 * VisibilityEvent. configureButton reads the three margin dimensions once and registers a listener
 * with VisibilityEvent. Each time the listener fires, applyButtonMargins either zeroes those
 * values or puts the stored ones back.
 */
package helper

import android.app.Activity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.google.android.material.button.MaterialButton
import com.bridatro.locationfinder.R
import event.VisibilityEvent

object ButtonLayoutHelper {

    fun configureButton(context: Activity, button: MaterialButton, isLinearLayoutParams: Boolean) {
        // getDimension returns pixels as a float, so these "Dp" values are already pixel counts,
        // truncated to Int, which is what LayoutParams margins expect.
        val bottomMarginDp = context.resources.getDimension(R.dimen.buttonBottomMargin).toInt()
        val leftMarginDp = context.resources.getDimension(R.dimen.buttonLeftMargin).toInt()
        val rightMarginDp = context.resources.getDimension(R.dimen.buttonRightMargin).toInt()

        // The margins are captured once here. Each later callback reuses these values rather than
        // reading the resources again.
        VisibilityEvent.setEventListener(context) { isKeyboardOpen ->
            applyButtonMargins(isLinearLayoutParams, button, bottomMarginDp, leftMarginDp, rightMarginDp, isKeyboardOpen)
        }
    }

    // While the listener reports true the button loses its margins and rounded corners; otherwise they are restored.
    private fun applyButtonMargins(isLinearLayoutParams: Boolean, button: MaterialButton, bottomMarginDp: Int,
                                   leftMarginDp: Int, rightMarginDp: Int, isKeyboardOpen: Boolean) {
        // The flag must match the button's parent layout type. A mismatch makes the cast throw
        // ClassCastException.
        val layoutParams = if (isLinearLayoutParams) {
            button.layoutParams as LinearLayout.LayoutParams
        } else {
            button.layoutParams as RelativeLayout.LayoutParams
        }

        if (isKeyboardOpen) {
            button.cornerRadius = 0
            layoutParams.bottomMargin = 0
            layoutParams.leftMargin = 0
            layoutParams.rightMargin = 0
        } else {
            button.setCornerRadiusResource(R.dimen.buttonCornerRadius)
            layoutParams.bottomMargin = bottomMarginDp
            layoutParams.leftMargin = leftMarginDp
            layoutParams.rightMargin = rightMarginDp
        }

        // Assigning layoutParams again requests a new layout, so the changed margins take effect.
        button.layoutParams = layoutParams
    }
}
