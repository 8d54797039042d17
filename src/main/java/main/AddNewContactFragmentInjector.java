package main;

import com.bridatro.locationfinder.model.Contact;
import com.bridatro.locationfinder.ui.main.AddNewContactFragment;

import repository.ContactRepository;

/**
 * Writes straight into AddNewContactFragment's @Inject fields; the component calls it once per injection.
 */
public final class AddNewContactFragmentInjector {

    public static void injectContactRepository(AddNewContactFragment instance, ContactRepository contactRepository) {
        instance.contactRepository = contactRepository;
    }

    public static void injectContactDao(AddNewContactFragment instance, Contact.Dao dao) {
        instance.contactDao = dao;
    }
}
