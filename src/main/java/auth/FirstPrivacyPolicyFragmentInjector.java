package auth;

import com.bridatro.locationfinder.ui.auth.FirstPrivacyPolicyFragment;

import repository.ContactRepository;

/**
 * Writes straight into FirstPrivacyPolicyFragment's @Inject fields; the component calls it once per injection.
 */
public final class FirstPrivacyPolicyFragmentInjector {

    public static void injectContactRepository(FirstPrivacyPolicyFragment instance, ContactRepository contactRepository) {
        instance.contactRepository = contactRepository;
    }
}
