package followers;

import com.bridatro.locationfinder.ui.followers.FollowersFragment;

import repository.ContactRepository;
import repository.PermissionRepository;

/**
 * Writes straight into FollowersFragment's @Inject fields; the component calls it once per injection.
 */
public final class FollowersFragmentInjector {

    public static void injectPermissionRepository(FollowersFragment instance, PermissionRepository permissionRepository) {
        instance.permissionRepository = permissionRepository;
    }

    public static void injectContactRepository(FollowersFragment instance, ContactRepository contactRepository) {
        instance.contactRepository = contactRepository;
    }
}
