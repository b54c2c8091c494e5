package keystore

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.util.UUID

/**
 * Copies images the user picked (content URIs) into the app's cache, so they can be attached to a
 * report.
 */
object UriBitmapLoader {
    /**
     * Null when the URI can't be opened or isn't an image.
     */
    fun loadBitmap(context: Context, uri: Uri): Bitmap? = runCatching {
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    }.getOrNull()

    /**
     * Writes the bitmap as a JPEG with a new unique name into the folder of that name under the
     * cache dir, creating the folder. Null when writing fails.
     */
    fun saveToFile(context: Context, bitmap: Bitmap, folderName: String): File? = runCatching {
        val folder = File(context.cacheDir, folderName).apply { mkdirs() }
        val file = File(folder, "${UUID.randomUUID()}.jpg")
        file.outputStream().use { out ->
            check(bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) { "compress failed" }
        }
        file
    }.getOrNull()
}
