package locationmodule;

import android.content.Context;

import com.bridatro.locationfinder.db.AppDatabase;

import database.DatabaseProvider;

/**
 * The location finder's database: the one Room instance DatabaseProvider holds, so the DAOs handed
 * out by the component see the writes made through the repositories, and the other way round.
 */
public final class AppDatabaseFactory {

    public static AppDatabase provide(Context context) {
        return DatabaseProvider.INSTANCE.getDatabase(context);
    }
}
