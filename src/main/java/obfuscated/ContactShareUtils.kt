package obfuscated

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/**
 * Sharing an invite with one phone contact (stood nowhere; the invite sheet's contacts page calls it): by SMS to the
 * number, or on WhatsApp with the invite picture (saved as a PNG in the cache and shared as WhatsApp shares other
 * files) or, without a picture, as a message to the number. Written from its caller on AppUtils2's share helpers.
 */
object ContactShareUtils {
    fun sendSms(context: Context, phoneNumber: String, message: String) {
        AppUtils2.shareViaSms(context, phoneNumber, message)
    }

    fun shareImageToWhatsApp(activity: Activity, phoneNumber: String, message: String, image: Bitmap?) {
        if (image == null) {
            AppUtils2.shareWhatsAppMessage(activity, phoneNumber, message)
            return
        }
        val file = File(activity.cacheDir, "invite_friends.png")
        FileOutputStream(file).use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        AppUtils2.shareFileToWhatsApp(activity, file.absolutePath, message)
    }
}
