package radarmodule;

import com.bridatro.speedcameras.kozalakug.db.AppDatabase;
import com.bridatro.speedcameras.kozalakug.model.Trip;

/**
 * The trip DAO of the speed-camera database.
 */
public final class TripDaoFactory {

    public static Trip.Dao provide(AppDatabase database) {
        return database.tripDao();
    }
}
