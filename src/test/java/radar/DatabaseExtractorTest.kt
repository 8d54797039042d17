/*
 * Checks DatabaseExtractor against the shipped rs_database.zip asset. A cut-short copy of the
 * asset reports error, and a following full extraction reports done. A repeat call reports done
 * but leaves the existing file untouched. The extracted file is then opened through
 * RadarDatabaseFactory and queried through SpeedCameraRepository. The three callbacks record their
 * events in order in events.
 */
package radar

import android.content.ContextWrapper
import android.content.res.AssetManager
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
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
        // The first callback is ignored; the second and third append "done" and "error".
        val extractor = DatabaseExtractor({}, { events += "done" }, { events += "error" })
        // First an asset that breaks off halfway: the extraction fails partway and is done again on the next call.
        val shipped = context.assets.open("rs_database.zip").readBytes()
        val apk = File(context.cacheDir, "broken.apk")
        // Writes only half of the real zip's bytes into a one-entry apk, so the asset opens but
        // ends early.
        ZipOutputStream(apk.outputStream()).use { it.putNextEntry(ZipEntry("assets/rs_database.zip")); it.write(shipped, 0, shipped.size / 2) }
        val brokenAssets = AssetManager::class.java.getConstructor().newInstance()
        // addAssetPath is reached through reflection because it is hidden from the public
        // AssetManager API.
        AssetManager::class.java.getMethod("addAssetPath", String::class.java).invoke(brokenAssets, apk.path)
        extractor.extractDatabase(object : ContextWrapper(context) { override fun getAssets() = brokenAssets }, file.absolutePath)
        extractor.extractDatabase(context, file.absolutePath)
        // Marks the file's modification time; if the third call rewrote the file, lastModified
        // would no longer be 1000.
        file.setLastModified(1000L)
        extractor.extractDatabase(context, file.absolutePath)
        assertEquals(listOf("error", "done", "done"), events)
        assertEquals(1000L, file.lastModified())

        val db = RadarDatabaseFactory.provide(context)
        // The first nearby radar for this point in the shipped data is expected to have id 1 and a
        // speed of 50.
        val radars = SpeedCameraRepository(RadarDaoFactory.provide(db)).findNearbyRadars(32.8541, 39.9208)!!
        assertEquals(1, radars.first().id)
        assertEquals(50, radars.first().speed)
        db.close()
    }
}
