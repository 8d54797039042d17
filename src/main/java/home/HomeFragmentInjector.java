package home;

import com.bridatro.locationfinder.ui.home.HomeFragment;

import helper.ExactLocationRequestHelper;
import repository.PermissionRepository;

/**
 * Writes straight into HomeFragment's @Inject fields; the component calls it once per injection.
 */
public final class HomeFragmentInjector {

    public static void injectExactLocationRequestHelper(HomeFragment instance, ExactLocationRequestHelper exactLocationRequestHelper) {
        instance.exactLocationRequestHelper = exactLocationRequestHelper;
    }

    public static void injectPermissionRepository(HomeFragment instance, PermissionRepository permissionRepository) {
        instance.permissionRepository = permissionRepository;
    }
}
