package obfuscated

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import java.io.IOException

/**
 * Reads a picked image into a Bitmap through the content resolver, as the publish screen reads its
 * thumbnail image. An unreadable uri throws IOException.
 */
object BitmapUtils {
    @JvmStatic
    @Throws(IOException::class)
    fun getBitmap(context: Context, uri: Uri): Bitmap? =
        MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
}
