package radarmodule;

import android.content.Context;

import androidx.room.Room;

import com.bridatro.speedcameras.kozalakug.db.AppDatabase;

/**
 * The speed-camera app's own database, holding the recorded trips.
 */
public final class SpeedCameraDatabaseFactory {

    public static AppDatabase provide(Context context) {
        return Room.databaseBuilder(context, AppDatabase.class, "speed_camera_database").build();
    }
}
