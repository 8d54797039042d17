package event

import android.app.Activity
import android.graphics.Rect
import android.view.View

/** Tells when the soft keyboard opens (true) or closes (false) over an activity's content. */
object VisibilityEvent {
    fun setEventListener(activity: Activity, listener: (Boolean) -> Unit) {
        val content = activity.findViewById<View>(android.R.id.content)
        var open = false
        content.viewTreeObserver.addOnGlobalLayoutListener {
            val visible = Rect().also { content.getWindowVisibleDisplayFrame(it) }
            // A keyboard takes more than a sixth of the window's height.
            val keyboardOpen = content.rootView.height - visible.height() > content.rootView.height / 6
            if (keyboardOpen != open) {
                open = keyboardOpen
                listener(keyboardOpen)
            }
        }
    }
}
