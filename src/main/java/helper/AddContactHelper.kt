/*
 * Checks a contact against the local store by phone number and, if it is new, asks the repository
 * to add it. The outcome is shown to the user as a success or failure dialog on the main thread.
 */
package helper

import android.content.Context
import com.bridatro.locationfinder.R
import com.bridatro.locationfinder.model.Contact
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.ContactRepository

class AddContactHelper(val context: Context, val contactDao: Contact.Dao) {

    private val resultDialog = ResultDialog(context)

    suspend fun addContact(pair: Pair<String, String>) {
        // pair.second is the phone number. A stored match shows a failure dialog and returns
        // before any repository call is made.
        val contact = contactDao.getContactByPhoneNumber(pair.second)

        if (contact != null) {
            withContext(Dispatchers.Main) {
                resultDialog.showResult(R.string.you_have_already_added_this_contact, false)
            }
            return
        }

        val contactRepository = ContactRepository(context)
        // An unreachable server adds nothing and shows nothing.
        try {
            // The second argument is true only when pair.first is empty. The callback moves to
            // Dispatchers.Main before showing a dialog, because ResultDialog inflates views.
            contactRepository.addContact(pair, pair.first.isEmpty()) { isSuccessful ->
                CoroutineScope(Dispatchers.Default).launch {
                    withContext(Dispatchers.Main) {
                        if (isSuccessful) {
                            resultDialog.showResult(R.string.contact_added_successfully, true)
                        } else {
                            resultDialog.showResult(R.string.this_contact_is_not_using_this_app, false)
                        }
                    }
                }
            }
        } catch (e: IOException) {
        }
    }
}
