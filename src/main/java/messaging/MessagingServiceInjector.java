/*
 * Sets MessagingService's injected repositories by direct assignment, one static method per field,
 * so the service can use them once injection has run.
 */
package messaging;

import com.bridatro.locationfinder.service.MessagingService;

import repository.ContactRepository;
import repository.PermissionRepository;
import repository.RealTimeRepository;

/**
 * Writes straight into MessagingService's @Inject fields; the component calls it once per injection.
 */
public final class MessagingServiceInjector {

    /**
     * Stores the client for starting and stopping live-location forwarding.
     */
    public static void injectRealTimeRepository(MessagingService instance, RealTimeRepository realTimeRepository) {
        instance.realTimeRepository = realTimeRepository;
    }

    /**
     * Order among these calls doesn't matter; each writes only its own field.
     */
    public static void injectContactRepository(MessagingService instance, ContactRepository contactRepository) {
        instance.contactRepository = contactRepository;
    }

    public static void injectPermissionRepository(MessagingService instance, PermissionRepository permissionRepository) {
        instance.permissionRepository = permissionRepository;
    }
}
