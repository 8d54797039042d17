package bindingadapters

import android.widget.TextView
import com.bridatro.locationfinder.model.Contact

object ContactBindingAdapter {
    /** Shows the contact's display name, or its username when it has none. */
    @JvmStatic
    fun bindContact(textView: TextView, contact: Contact?) {
        textView.text = if (contact?.displayName.isNullOrEmpty()) contact?.username else contact?.displayName
    }
}
