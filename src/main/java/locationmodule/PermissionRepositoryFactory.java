package locationmodule;

import android.content.Context;

import repository.PermissionRepository;

/**
 * A permission repository over the application context.
 */
public final class PermissionRepositoryFactory {

    public static PermissionRepository provide(Context context) {
        return new PermissionRepository(context);
    }
}
