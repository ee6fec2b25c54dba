package obfuscated

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shares an image message together with its text (written from ChatShareHelper.shareMessage, which runs it off the
 * main thread): loads the image at [imageUrl] as a bitmap and hands it to [ChatShareHelper.shareBitmap] on the main
 * thread; an image that can't be loaded shows a toast and shares nothing.
 */
suspend fun shareImageTask(context: Context, imageUrl: String?, subject: String, body: String) {
    val bitmap: Bitmap? = try {
        Glide.with(context.applicationContext).asBitmap().load(imageUrl).submit().get()
    } catch (e: Exception) {
        e.message
        null
    }
    if (bitmap == null) {
        ToastHelper.show("Unable to share right now", 0, Handler(Looper.getMainLooper()))
        return
    }
    withContext(Dispatchers.Main) {
        ChatShareHelper.shareBitmap(context as Activity, bitmap, subject, body)
    }
}
