package locationfinder;

import com.bridatro.locationfinder.LocationFinderActivity;

import repository.ContactRepository;
import repository.PermissionRepository;

/**
 * Writes straight into LocationFinderActivity's @Inject fields; the component calls it once per injection.
 */
public final class LocationFinderActivityInjector {

    public static void injectPermissionRepository(LocationFinderActivity instance, PermissionRepository permissionRepository) {
        instance.permissionRepository = permissionRepository;
    }

    public static void injectContactRepository(LocationFinderActivity instance, ContactRepository contactRepository) {
        instance.contactRepository = contactRepository;
    }
}
