/*
 * Sets MainFragment's injected fields by direct assignment, one static method per field; the
 * fields must be reachable from this package, and each call replaces the field's previous value.
 */
package main;

import com.bridatro.locationfinder.model.Contact;
import com.bridatro.locationfinder.ui.main.MainFragment;

import repository.ContactRepository;
import repository.PermissionRepository;

/**
 * Writes straight into MainFragment's @Inject fields; the component calls it once per injection.
 */
public final class MainFragmentInjector {

    /**
     * No null check is made: a null argument is stored as is.
     */
    public static void injectContactDao(MainFragment instance, Contact.Dao dao) {
        instance.contactDao = dao;
    }

    public static void injectContactRepository(MainFragment instance, ContactRepository contactRepository) {
        instance.contactRepository = contactRepository;
    }

    public static void injectPermissionRepository(MainFragment instance, PermissionRepository permissionRepository) {
        instance.permissionRepository = permissionRepository;
    }
}
