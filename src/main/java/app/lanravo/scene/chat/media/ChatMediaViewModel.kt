package app.lanravo.scene.chat.media

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.call.await
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Message
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import obfuscated.AttachmentFetcher
import obfuscated.ChatRepository2
import obfuscated.LoadChannelMediaCoroutine
import obfuscated.MessageDeepLink
import obfuscated.NetworkClientHolder
import obfuscated.Resource2
import obfuscated.ApiResult as Result

/**
 * Holds result LiveData for a message, a deep-link preview and an attachment list. Each is empty
 * until something posts to it.
 */
@HiltViewModel
class ChatMediaViewModel @Inject constructor(
    private val repository: ChatRepository2,
    val mediaUseCase: AttachmentFetcher
) : ViewModel() {

    val messageResult: MutableLiveData<Result<Message>> = MutableLiveData()

    val previewState: MutableLiveData<Resource2<MessageDeepLink>> = MutableLiveData()

    val attachmentsResult: MutableLiveData<Resource2<List<Attachment>>> = MutableLiveData()

    // The members below are written from ChatMediaActivity's calls.

    /** True while the message to share is being loaded. */
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()

    /** Loads the channel's media into [attachmentsResult] (LoadChannelMediaCoroutine's rules). */
    suspend fun fetchChannelMedia(channelId: String) = coroutineScope {
        LoadChannelMediaCoroutine(this@ChatMediaViewModel, channelId).invoke(this)
    }

    /**
     * Loads the message [messageId] of [channelId] and posts it with the deep link stored in its extra data
     * ("message_deeplink", empty when it has none) to [previewState].
     */
    fun shareMessage(channelId: String, messageId: String) {
        isLoading.value = true
        viewModelScope.launch {
            val result = try {
                ChatClient.instance().channel(channelId).getMessage(messageId).await()
            } catch (e: Exception) {
                null
            }
            isLoading.value = false
            if (result != null && result.isSuccess) {
                val message = result.data()
                val deeplink = message.extraData["message_deeplink"] as? String ?: ""
                previewState.value = Resource2.Success(MessageDeepLink(message, deeplink))
            } else {
                previewState.value = Resource2.Failure("Unable to share right now")
            }
        }
    }

    /** Hands the attachment's file to the system download manager, saved under Downloads by its name. */
    fun downloadAttachment(attachment: Attachment) {
        val url = attachment.assetUrl ?: attachment.imageUrl ?: attachment.url ?: return
        val uri = Uri.parse(url)
        val name = attachment.name ?: uri.lastPathSegment ?: "attachment-" + System.currentTimeMillis()
        val request = DownloadManager.Request(uri)
            .setTitle(name)
            .setMimeType(attachment.mimeType)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name)
        val downloadManager = NetworkClientHolder.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)
    }
}
