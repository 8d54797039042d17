package radar

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import java.io.File

/** Shares a picture through the apps that take an image. */
object ImageShareHelper {
    fun shareImage(context: Context, bitmap: Bitmap) {
        // Written to the cache folder that the file provider serves (res/xml/sc_file_paths.xml).
        val file = File(context.cacheDir, "images").apply { mkdirs() }.resolve("route.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(intent, null))
    }
}
