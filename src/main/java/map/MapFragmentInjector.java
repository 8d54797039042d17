/*
 * Sets MapFragment's three injected repositories by plain field assignment, one static method
 * each; the calls can run in any order since none reads another field.
 */
package map;

import com.bridatro.locationfinder.ui.map.MapFragment;

import repository.ContactRepository;
import repository.PermissionRepository;
import repository.RealTimeRepository;

/**
 * Writes straight into MapFragment's @Inject fields; the component calls it once per injection.
 */
public final class MapFragmentInjector {

    /**
     * RealTimeRepository is the client that asks the server to start or stop forwarding a user's
     * live location.
     */
    public static void injectRealTimeRepository(MapFragment instance, RealTimeRepository realTimeRepository) {
        instance.realTimeRepository = realTimeRepository;
    }

    public static void injectPermissionRepository(MapFragment instance, PermissionRepository permissionRepository) {
        instance.permissionRepository = permissionRepository;
    }

    public static void injectContactRepository(MapFragment instance, ContactRepository contactRepository) {
        instance.contactRepository = contactRepository;
    }
}
