/*
 * Copies a zipped database from the app's assets to a file at a given path and reports the outcome
 * through callbacks. extractDatabase returns at once if the target already exists. Otherwise it
 * streams the archive's entry bytes into a sibling ".part" file and renames that file to the
 * target. It then signals completion, and any exception on the way is passed to errorCallback as
 * its message.
 */
package radar

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

class DatabaseExtractor(
    private val progressCallback: ((Int) -> Unit),
    private val completeCallback: (() -> Unit),
    private val errorCallback: ((String) -> Unit),
) {

    /**
     * Runs synchronously on the caller's thread, so callbacks fire before it returns; a null
     * context is reported as an error instead of thrown.
     */
    fun extractDatabase(context: Context?, dataBasePath: String) {
        if (context == null) {
            errorCallback.invoke("no context")
            return
        }

        // The file is written under a part name and renamed only once complete, so an existing
        // file counts as done.
        val file = File(dataBasePath)
        if (file.exists()) {
            completeCallback.invoke()
            return
        }
        val partFile = File("$dataBasePath.part")

        var openInputStream: InputStream? = null
        var fileOutputStream: FileOutputStream? = null
        try {
            // The archive must be packaged in the assets folder under exactly this name, or open
            // throws and the error callback fires.
            openInputStream = context.assets.open("rs_database.zip")

            fileOutputStream = FileOutputStream(partFile)

            val zin = ZipInputStream(openInputStream)
            var ze: ZipEntry?

            while (zin.nextEntry.also { ze = it } != null) {
                // Entry data is copied in 1024-byte chunks; read returns -1 at the entry's end,
                // which ends the inner loop.
                val buffer = ByteArray(1024)
                var count: Int

                while (zin.read(buffer).also { count = it } > 0) {
                    fileOutputStream.write(buffer, 0, count)
                }

                //close this ZipEntry
                zin.closeEntry()
                fileOutputStream.close()
            }

            //close the zip file
            zin.close()
            // Reached only when copying threw nothing, so a failed run leaves at most the part
            // file and never the target.
            partFile.renameTo(file)

            completeCallback.invoke()

        } catch (e: Exception) {
            errorCallback.invoke(e.localizedMessage)
        } finally {
            // Runs on success and failure alike so neither stream stays open after an exception.
            openInputStream?.close()
            fileOutputStream?.close()
        }
    }
}
