/*
 * Sets RequestsFragment's injected fields by direct assignment, one static method per field; the
 * fragment gets both PermissionRepository and the permission-request DAO itself.
 */
package requests;

import com.bridatro.locationfinder.model.PermissionQueryResponse;
import com.bridatro.locationfinder.ui.requests.RequestsFragment;

import helper.ExactLocationRequestHelper;
import repository.PermissionRepository;

/**
 * Writes straight into RequestsFragment's @Inject fields; the component calls it once per injection.
 */
public final class RequestsFragmentInjector {

    public static void injectExactLocationRequestHelper(RequestsFragment instance, ExactLocationRequestHelper exactLocationRequestHelper) {
        instance.exactLocationRequestHelper = exactLocationRequestHelper;
    }

    public static void injectPermissionRepository(RequestsFragment instance, PermissionRepository permissionRepository) {
        instance.permissionRepository = permissionRepository;
    }

    /**
     * Same DAO type PermissionRepository uses for the pending-request table it rewrites in
     * getPendingPermissionAndSave.
     */
    public static void injectPermissionDao(RequestsFragment instance, PermissionQueryResponse.Dao dao) {
        instance.permissionDao = dao;
    }
}
