/*
 * Builds the notification pieces for a chat message. A user becomes a Person with a name and an
 * icon loaded through Glide, and the message gives a timestamp in milliseconds.
 */
package obfuscated

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat
import app.selravo.R
import com.bumptech.glide.Glide
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import java.util.Date

/**
 * Helpers for chat notifications: user icons and message timestamps.
 */
class ChatUiHelperHolder {

    companion object ChatUiHelper {
        /**
         * Loads [url] as a bitmap, optionally with [circleCrop]; returns null when loading fails.
         */
        @SuppressLint("CheckResult")
        fun loadBitmap(context: Context, url: String?, circleCrop: Boolean, @DrawableRes placeholder: Int): Bitmap? {
            // Stays null if any step below throws, which is how a failed load comes back as null.
            var bitmap: Bitmap? = null

            // submit().get() blocks until Glide finishes. Glide rejects this call on the main
            // thread, so there it would be caught and return null.
            try {
                // Loading image synchronously.
                val requestBuilder = Glide.with(context).asBitmap()
                if (circleCrop) {
                    requestBuilder.circleCrop()
                }
                bitmap = requestBuilder.load(url)
                    .placeholder(placeholder).submit()
                    .get()
            } catch (ignored: Exception) {
            }

            return bitmap
        }

        /** Create [Person] from [User] */
        fun buildUserItem(user: User, context: Context): Person {
            return Person.Builder().run {
                    setKey(user.id)
                    // A blank or whitespace-only name is replaced by the localized empty-username
                    // string.
                    setName(user.name.takeUnless { it.isBlank() } ?: context.getString(R.string.stream_chat_notification_empty_username))
                    // If the download fails, the icon falls back to the bundled default user
                    // drawable, so the Person always has an icon.
                    setIcon(loadBitmap(context, user.image, true, R.drawable.ic_user_default)
                        ?.let(IconCompat::createWithBitmap)
                        ?: IconCompat.createWithResource(context, R.drawable.ic_user_default))
                    setImportant(true)
                this
            }.build()
        }

        fun getMessageTimestamp(message: Message): Long {
            // Prefers the server creation time, then the local creation time, and finally the
            // current time, so the result is never missing.
            val date = message.createdAt ?: message.createdLocallyAt ?: Date()
            return date.time
        }

    }
}
