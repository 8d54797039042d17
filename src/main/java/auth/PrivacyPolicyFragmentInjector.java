package auth;

import com.bridatro.locationfinder.ui.auth.PrivacyPolicyFragment;

import repository.ContactRepository;

/**
 * Writes straight into PrivacyPolicyFragment's @Inject fields; the component calls it once per injection.
 */
public final class PrivacyPolicyFragmentInjector {

    public static void injectContactRepository(PrivacyPolicyFragment instance, ContactRepository contactRepository) {
        instance.contactRepository = contactRepository;
    }
}
