package settings;

import com.bridatro.locationfinder.ui.settings.ChangeUsernameFragment;

import repository.ContactRepository;

/**
 * Writes straight into ChangeUsernameFragment's @Inject fields; the component calls it once per injection.
 */
public final class ChangeUsernameFragmentInjector {

    public static void injectContactRepository(ChangeUsernameFragment instance, ContactRepository contactRepository) {
        instance.contactRepository = contactRepository;
    }
}
