package locationmodule;

import com.bridatro.locationfinder.db.AppDatabase;
import com.bridatro.locationfinder.model.Profile;

/**
 * The profile DAO of the location finder's database.
 */
public final class ProfileDaoFactory {

    public static Profile.Dao provide(AppDatabase database) {
        return database.profileDao();
    }
}
