package auth;

import com.bridatro.locationfinder.model.Profile;
import com.bridatro.locationfinder.ui.auth.ActivateFragment;

/**
 * Writes straight into ActivateFragment's @Inject fields; the component calls it once per injection.
 */
public final class ActivateFragmentInjector {

    public static void injectProfileDao(ActivateFragment instance, Profile.Dao dao) {
        instance.profileDao = dao;
    }
}
