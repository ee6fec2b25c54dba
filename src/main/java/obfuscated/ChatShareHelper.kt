/*
 * Gathers chat sharing and membership helpers on a companion object, with no instance state. Some
 * helpers ask ChatClient for the current user's channels and membership. Others keep per-channel
 * join times in shared preferences as a JSON map, and others build invite or share text from
 * string templates and start view or share intents. shareMessage is the main path: it picks a
 * template from the admin flag and the first attachment's type and fills in its placeholders. It
 * then shares plain text, or for an image attachment hands the work to an image-share task on the
 * IO dispatcher. Most failures are caught and turned into toasts or null results.
 */
package obfuscated

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.content.FileProvider
import app.selravo.R
import com.google.gson.reflect.TypeToken
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.client.api.models.QuerySort
import io.getstream.chat.android.client.call.await
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Filters
import io.getstream.chat.android.client.models.Member
import io.getstream.chat.android.client.models.Message
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds only the nested interface and the companion, so callers use the companion functions
 * without creating an instance.
 */
class ChatShareHelper {

    /**
     * Implemented by a consumer that can be dismissed.
     **/
    fun interface Dismissable {
        fun dismiss()
    }

    companion object {
        /**
         * Preference key under which the whole channel-id to join-date map is stored as a single
         * JSON string.
         */
        private const val JOINED_AT = "GROUP_JOINED_AT"

        /**
         * Asks for the first 100 channels whose members include the current user, newest updatedAt
         * first, with one message and one member loaded per channel. Returns null on an error
         * result or on any exception, and that includes the case where there is no current user,
         * because the !! throws inside the try.
         */
        suspend fun loadJoinedChannels(): List<Channel>? {
            return try {
                val result = ChatClient.instance()
                    .queryChannels(
                        QueryChannelsRequest(
                            filter = Filters.`in`("members", listOf(ChatClient.instance().getCurrentUser()!!.id)),
                            offset = 0,
                            limit = 100,
                            querySort = QuerySort<Channel>()
                                .desc(Channel::updatedAt),
                            messageLimit = 1,
                            memberLimit = 1,
                        )
                    ).await()
                if (result.isSuccess) result.data() else null
            } catch (e: Exception) {
                e.message
                null
            }
        }

        /**
         * Reads, changes and writes back the whole map, so a second call for the same channel
         * replaces its earlier date with the current time. If the stored JSON decodes to null,
         * nothing is written. Any exception shows a generic toast on the main looper.
         */
        fun saveGroupJoinedAt(channelId: String, sharedPreferenceHelper: SharedPreferenceHelper) {
            try {
                val hashMap = getGroupJoinedAt(sharedPreferenceHelper)
                hashMap?.let {
                    hashMap[channelId] = Calendar.getInstance().time
                    sharedPreferenceHelper.putString(JOINED_AT, JsonEncoder.instance.toJson(hashMap))
                }
            } catch (e: Exception) {
                e.message
                val errorMessage = "Something went wrong"
                if (errorMessage.isNotBlank()) {
                    ToastHelper.show(errorMessage, 0, Handler(Looper.getMainLooper()))
                }
            }
        }

        /**
         * The default value is the JSON of an empty map, so before anything is saved this returns
         * an empty map rather than failing, decoded with the TypeToken's HashMap type.
         */
        fun getGroupJoinedAt(sharedPreferenceHelper: SharedPreferenceHelper): HashMap<String, Date>? {
            return JsonEncoder.instance.fromJson(
                sharedPreferenceHelper.getString(JOINED_AT, JsonEncoder.instance.toJson(hashMapOf<String, Date>())!!),
                object : TypeToken<HashMap<String?, Date?>?>() {}.type
            )
        }

        /**
         * Puts the link from getInviteLink in place of the {message_deep_link} placeholder in the
         * localized invite text.
         */
        fun getInviteMessage(context: Context): String = context.getString(R.string.friends_feed_invite_message)
            .replace("{message_deep_link}", getInviteLink())

        /**
         * Appends the user id from DeviceInfo4 as a query parameter.
         */
        fun getInviteLink(): String = "https://share.example/ygmDiOVRRlb?TARGETID=${DeviceInfo4.getUserId()}"

        /**
         * Queries the channel for entries matching the current user's id.
         * Returns whether any were found, or null when that can't be told.
         **/
        suspend fun hasChannel(channelId: String): Boolean? {
            try {
                val channelClient = ChatClient.instance()
                    .channel(channelId)
                val sort = QuerySort<Member>()

                // Gives up with null before querying when the client is not initialized or has no
                // current user.
                if (!(ChatClient.isInitialized() && ChatClient.instance().getCurrentUser() != null)) {
                    return null
                }

                val result =
                    channelClient.queryMembers(
                        0,
                        10,
                        Filters.eq(
                            "id",
                            ChatClient.instance().getCurrentUser()!!.id,
                        ),
                        sort
                    )
                        .await()

                // An error result and a caught exception both give null, so callers must treat
                // null as unknown and not as false.
                return if (result.isSuccess) {
                    val members = result.data()
                    members.isNotEmpty()
                } else {
                    result.error()
                    null
                }
            } catch (exp: Exception) {
            }
            return null
        }

        fun openFile(activity: Activity, path: String, mimeType: String) {
            val file = File(path)
            // The authority is the package name plus ".provider" and must match a FileProvider
            // declared with that authority. This call sits outside the try, so if it throws, the
            // exception goes to the caller and no toast is shown.
            val uri = FileProvider.getUriForFile(
                activity.applicationContext,
                activity.applicationContext
                    .packageName + ".provider",
                file
            )
            try {
                val pdfIntent = Intent(Intent.ACTION_VIEW)
                pdfIntent.setDataAndType(uri, mimeType)
                // Lets the app that receives the intent read the content URI without holding
                // storage permission.
                pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                activity.startActivity(pdfIntent)
            } catch (e: ActivityNotFoundException) {
                e.message
                val errorMessage = "There is no application to support this file extension"
                if (errorMessage.isNotBlank()) {
                    ToastHelper.show(errorMessage, 0, Handler(Looper.getMainLooper()))
                }
            } catch (e: Exception) {
                e.message
                val errorMessage = "Unable to open file"
                if (errorMessage.isNotBlank()) {
                    ToastHelper.show(errorMessage, 0, Handler(Looper.getMainLooper()))
                }
            }
        }

        /**
         * Open share dialog for the clicked message
         **/
        fun shareMessage(message: Message, messageDeeplink: String, channel: Channel? , context: Context, isAdmin: Boolean) {
            // Does nothing when channel is null.
            channel?.let {
                val groupDeepLink = channel.extraData.getStringValue("group_url")

                // The admin flag wins regardless of attachments. Then a message with no
                // attachments uses the text template, and otherwise only the first attachment's
                // type counts. Audio has no caption, video and image use the attachment title or
                // an empty string, and any other type falls back to the text template.
                val contentTemplate = if (isAdmin) {
                    ToastUtils.getString(R.string.admin_share_chat_text_message).replace("{text}" , message.text)
                }else if (MessageDateUtils.hasNoAttachments(message)) {
                    ToastUtils.getString(R.string.share_chat_text_message).replace("{text}" , message.text)
                } else {
                    val attachment = message.attachments[0]
                    when {
                        attachment.isAudio() -> {
                            ToastUtils.getString(R.string.share_chat_audio_message)
                        }
                        attachment.isVideo() -> {
                            ToastUtils.getString(R.string.share_chat_video_message).replace("{video_caption}" , attachment.title.orEmpty() )
                        }
                        attachment.isImage() -> {
                            ToastUtils.getString(R.string.share_chat_image_message).replace("{image_caption}" , attachment.title.orEmpty() )
                        }
                        else -> {
                            ToastUtils.getString(R.string.share_chat_text_message).replace("{text}" , message.text )
                        }
                    }
                }

                // Placeholders are filled after the template is chosen, and a replace whose
                // placeholder is not in the template changes nothing. Example: "{text} in
                // {group_name}" with text "hi" and channel name "Club" gives "hi in Club".
                val shareMessage = contentTemplate
                    .replace("{message_deep_link}", messageDeeplink)
                    .replace("{group_deep_link}", groupDeepLink)
                    .replace("{group_name}", channel.name)

                // The image path needs a non-system message whose first attachment is an image.
                // The launch does not wait, so shareMessage returns before the image share runs.
                if (isNotSystemMessage(message) && message.attachments.firstOrNull()?.isImage() == true) {
                    val imageUrl = message.attachments[0].imageUrl
                    CoroutineScope(Dispatchers.IO).launch {
                        shareImageTask(
                            context,
                            imageUrl,
                            "Check this message in Chatterly",
                            shareMessage
                        )
                    }
                } else {
                    AppUtils2.shareText(
                        context,
                        "Check this message in Chatterly",
                        shareMessage,
                    )
                }
            }
        }

        /**
         * Always writes to the same file name in the images cache folder, so each call overwrites
         * the last shared image. The finally closes the stream even if compress throws. The URI
         * uses the fixed app.selravo.provider authority. On IOException it shows a toast and
         * returns null.
         */
        fun saveBitmapToCache(context: Context, image: Bitmap): Uri? {
            val cachePath = File(context.cacheDir, "images")
            cachePath.mkdirs()
            var uri: Uri? = null
            try {
                val file = File(cachePath, "shared_image.jpg")
                val fileOutputStream = FileOutputStream(file)
                try {
                    image.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                    fileOutputStream.flush()
                } finally {
                    fileOutputStream.close()
                }
                uri = FileProvider.getUriForFile(context, "app.selravo.provider", file)
            } catch (e: IOException) {
                val errorMessage = "Error is saving file to storage"
                if (errorMessage.isNotBlank()) {
                    ToastHelper.show(errorMessage, 0, Handler(Looper.getMainLooper()))
                }
                e.message
            }
            return uri
        }

        fun shareBitmap(
            context: Activity,
            bitmap: Bitmap,
            subject: String,
            body: String,
        ) {
            val share = Intent(Intent.ACTION_SEND)
            share.type = "image/*"
            val bytes = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)

            try {
                // If the bitmap could not be saved, it returns without showing a chooser.
                val uri = saveBitmapToCache(context, bitmap) ?: return
                share.putExtra(Intent.EXTRA_STREAM, uri)
                share.putExtra(Intent.EXTRA_SUBJECT, subject)
                share.putExtra(Intent.EXTRA_TEXT, body)
                val chooser = Intent.createChooser(share, "Share using")

                // EXTRA_EXCLUDE_COMPONENTS is only honoured from API 24 (N), so the exclusion list
                // is only built there. It drops every share target whose package name contains
                // either of the two fixed words.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val resInfoList: List<ResolveInfo> = context
                        .packageManager
                        .queryIntentActivities(share, 0)
                    val blackList = ArrayList<ComponentName>()
                    for (resInfo: ResolveInfo in resInfoList) {
                        val packageName:String = resInfo.activityInfo.packageName
                        if (packageName.lowercase(Locale.ENGLISH)
                                .contains("facebook") || packageName.lowercase(Locale.getDefault())
                                .contains("instagram")
                        ) {
                            val componentName = ComponentName(packageName, resInfo.activityInfo.name)
                            blackList.add(componentName)
                        }
                    }
                    chooser.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, blackList.toTypedArray())
                }

                // Any exception while building or starting the chooser becomes a "no app found"
                // toast.
                context.startActivity(chooser)
            } catch (e: Exception) {
                e.message
                val errorMessage = "No app found to share this content"
                if (errorMessage.isNotBlank()) {
                    ToastHelper.show(errorMessage, 0, Handler(Looper.getMainLooper()))
                }
            }
        }
    }
}
