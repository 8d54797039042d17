package locationmodule;

import com.bridatro.locationfinder.db.AppDatabase;
import com.bridatro.locationfinder.model.PermissionQueryResponse;

/**
 * The permission-request DAO of the location finder's database.
 */
public final class PermissionDaoFactory {

    public static PermissionQueryResponse.Dao provide(AppDatabase database) {
        return database.requestDao();
    }
}
