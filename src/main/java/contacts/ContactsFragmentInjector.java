package contacts;

import com.bridatro.locationfinder.model.Contact;
import com.bridatro.locationfinder.ui.contacts.ContactsFragment;

/**
 * Writes straight into ContactsFragment's @Inject fields; the component calls it once per injection.
 */
public final class ContactsFragmentInjector {

    public static void injectContactDao(ContactsFragment instance, Contact.Dao dao) {
        instance.contactDao = dao;
    }
}
