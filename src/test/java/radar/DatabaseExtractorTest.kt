package radar

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import radarmodule.RadarDaoFactory
import radarmodule.RadarDatabaseFactory
import speedcamera.SpeedCameraRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DatabaseExtractorTest {

    @Test
    fun shippedDatabaseIsExtractedOnceAndOpensInRoom() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val file = context.getDatabasePath("rs_database")
        val events = mutableListOf<String>()
        val extractor = DatabaseExtractor({}, { events += "done" }, { events += "error $it" })
        extractor.extractDatabase(context, file.absolutePath)
        file.setLastModified(1000L)
        extractor.extractDatabase(context, file.absolutePath)
        assertEquals(listOf("done", "done"), events)
        assertEquals(1000L, file.lastModified())

        val db = RadarDatabaseFactory.provide(context)
        val radars = SpeedCameraRepository(RadarDaoFactory.provide(db)).findNearbyRadars(32.8541, 39.9208)!!
        assertEquals(1, radars.first().id)
        assertEquals(50, radars.first().speed)
        db.close()
    }
}
