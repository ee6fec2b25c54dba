package app.lanravo.mandir.helper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View

import androidx.core.content.FileProvider

import java.io.File
import java.io.FileOutputStream

/**
 * Helpers of the mandir screens. Written from its caller (SuvicharVM.whatsAppShare, which shares the tapped card
 * as an image).
 */
object Utils {
    /**
     * Draws the view as it is laid out into a PNG in the app's files and returns its content URI from the app's
     * FileProvider, so another app can read it. Each call replaces the previous picture.
     */
    @JvmStatic
    fun getUriOfView(view: View): Uri {
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(view.context.filesDir, "suvichar_card.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return FileProvider.getUriForFile(view.context, view.context.packageName + ".provider", file)
    }
}
