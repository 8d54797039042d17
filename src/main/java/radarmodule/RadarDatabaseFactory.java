package radarmodule;

import android.content.Context;

import androidx.room.Room;

import com.bridatro.speedcameras.kozalakug.db.RadarDatabase;

/**
 * The radar database: file "rs_database", the one MainActivity extracts from the bundled archive.
 */
public final class RadarDatabaseFactory {

    public static RadarDatabase provide(Context context) {
        return Room.databaseBuilder(context, RadarDatabase.class, "rs_database").build();
    }
}
