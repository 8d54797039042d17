package radarmodule;

import com.bridatro.speedcameras.kozalakug.db.RadarDatabase;
import radar.RadarDao;

/**
 * The radar DAO of the radar database.
 */
public final class RadarDaoFactory {

    public static RadarDao provide(RadarDatabase database) {
        return database.radarDao();
    }
}
