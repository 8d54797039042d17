package followers;

import com.bridatro.locationfinder.ui.followers.FollowingFragment;

import repository.ContactRepository;
import repository.PermissionRepository;

/**
 * Writes straight into FollowingFragment's @Inject fields; the component calls it once per injection.
 */
public final class FollowingFragmentInjector {

    public static void injectPermissionRepository(FollowingFragment instance, PermissionRepository permissionRepository) {
        instance.permissionRepository = permissionRepository;
    }

    public static void injectContactRepository(FollowingFragment instance, ContactRepository contactRepository) {
        instance.contactRepository = contactRepository;
    }
}
