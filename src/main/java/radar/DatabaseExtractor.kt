package radar

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

class DatabaseExtractor(
    private val progressCallback: ((Int) -> Unit),
    private val completeCallback: (() -> Unit),
    private val errorCallback: ((String) -> Unit),
) {

    fun extractDatabase(context: Context?, dataBasePath: String) {
        // A null context is reported through errorCallback instead of throwing.
        if (context == null) {
            errorCallback.invoke("no context")
            return
        }

        // An existing file counts as done; its contents are not checked.
        val file = File(dataBasePath)
        if (file.exists()) {
            completeCallback.invoke()
            return
        }

        try {
            val openInputStream = context.assets.open("rs_database.zip")

            val fileOutputStream = FileOutputStream(file)

            val zin = ZipInputStream(openInputStream)
            var ze: ZipEntry?

            while (zin.nextEntry.also { ze = it } != null) {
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

            completeCallback.invoke()

        } catch (e: Exception) {
            // Any failure lands here, including one thrown by completeCallback itself.
            errorCallback.invoke(e.localizedMessage)
        }
    }
}
