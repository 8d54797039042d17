package database

import android.content.Context
import androidx.room.Room
import com.bridatro.locationfinder.db.AppDatabase

/**
 * Holds the one Room instance of the location finder's database (file `lf_database`, apart from
 * the speed-camera databases).
 */
object DatabaseProvider {
    @Volatile
    private var instance: AppDatabase? = null

    fun getDatabase(context: Context): AppDatabase =
        instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "lf_database")
                .build().also { instance = it }
        }
}
