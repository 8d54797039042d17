package repository

import android.graphics.Bitmap
import android.graphics.Color
import androidx.room.Room
import com.bridatro.speedcameras.kozalakug.db.AppDatabase
import com.bridatro.speedcameras.kozalakug.model.Trip
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TripRepositoryTest {

    @Test
    fun insertedTripIsReadBackWithItsRouteImage() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        val repository = speedcamera.TripRepository(db.tripDao())
        val image = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val id = repository.insertTrip(Trip(1_700_000_000_000L, 1234, 40, 25, 600_000L, image))
        val trip = repository.getTrip(id)!!
        assertEquals(1234, trip.distanceInMeter)
        assertEquals(30, trip.routeImage!!.width)
        assertEquals(20, trip.routeImage!!.height)
        assertEquals(Color.RED, trip.routeImage!!.getPixel(5, 5))
        db.close()
    }
}
