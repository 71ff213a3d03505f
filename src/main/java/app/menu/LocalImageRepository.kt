package app.menu

import android.content.ContentResolver
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import app.util.holder.NonceGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import menu3.ImageData
import timber.log.Timber
import java.io.IOException

class LocalImageRepository(
    private val contentResolver: ContentResolver
) : UriResolver {
    /**
     * Runs on the IO dispatcher. An IOException or a missing display name becomes null; the finally block closes
     * whichever handles were opened.
     */
    override suspend fun readImageDataFromUri(uri: Uri): ImageData? = withContext(Dispatchers.IO) {
        var fileDescriptor: ParcelFileDescriptor? = null
        var cursor: Cursor? = null

        try {
            fileDescriptor = contentResolver.openFileDescriptor(uri, "r")
            val bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor!!.fileDescriptor)

            // name the image after its display name, prefixed with a generated value
            cursor = contentResolver.query(uri, null, null, null, null) ?: return@withContext null
            val file = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (file < 0 || !cursor.moveToFirst()) return@withContext null
            val name = cursor.getString(file)
            // For display name "cake.png" this gives the generated value, a hyphen, then
            // "cake.png".
            val nonce = "${NonceGenerator.generateNonce(4)}-$name"

            ImageData(bitmap, nonce)
        } catch (e: IOException) {
            Timber.tag("LocalImageRepository").d("Can not read the image data $uri - $e")
            null
        } finally {
            // Either handle may still be null if opening or querying failed, hence the safe calls.
            fileDescriptor?.close()
            cursor?.close()
        }
    }
}
