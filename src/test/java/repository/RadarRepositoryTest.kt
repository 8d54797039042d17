/*
 * Fills an in-memory Room database with three radars through raw SQL and checks that
 * findNearbyRadars, asked from one point, returns two of them nearest first by ground distance and
 * leaves out the one about 5 km away.
 */
package repository

import androidx.room.Room
import com.bridatro.speedcameras.kozalakug.db.RadarDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import speedcamera.SpeedCameraRepository

/**
 * Robolectric supplies the Android context and SQLite that Room needs on the JVM.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RadarRepositoryTest {

    @Test
    fun nearbyLookupGivesNearestFirstAndNothingFar() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RadarDatabase::class.java).build()
        // From (32.85, 39.92): id 1 about 5 km north, id 2 about 1.5 km north, id 3 about 1.2 km east.
        // In raw degrees id 3 (0.0141) is farther than id 2 (0.0135).
        for (row in listOf(arrayOf(1, 50, 32.85, 39.965), arrayOf(2, 70, 32.85, 39.9335), arrayOf(3, 90, 32.8641, 39.92)))
            db.openHelper.writableDatabase.execSQL("INSERT INTO RadarPoiEntity (id, speed, x, y) VALUES (?, ?, ?, ?)", row)
        // The !! fails the test with a NullPointerException when the lookup returns null.
        val radars = SpeedCameraRepository(db.radarDao()).findNearbyRadars(32.85, 39.92)!!
        assertEquals(listOf(3, 2), radars.map { it.id })
        db.close()
    }
}
