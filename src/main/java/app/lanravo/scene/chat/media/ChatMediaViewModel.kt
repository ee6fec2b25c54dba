package app.lanravo.scene.chat.media

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Message
import javax.inject.Inject
import obfuscated.ChannelMediaRepository
import obfuscated.ChatRepository2
import obfuscated.MessageDeepLink
import obfuscated.Resource2
import obfuscated.ApiResult as Result

/**
 * Holds result LiveData for a message, a deep-link preview and an attachment list. Each is empty
 * until something posts to it.
 */
@HiltViewModel
class ChatMediaViewModel @Inject constructor(
    private val repository: ChatRepository2,
    private val mediaUseCase: ChannelMediaRepository
) : ViewModel() {

    val messageResult: MutableLiveData<Result<Message>> = MutableLiveData()

    val previewState: MutableLiveData<Resource2<MessageDeepLink>> = MutableLiveData()

    val attachmentsResult: MutableLiveData<Resource2<List<Attachment>>> = MutableLiveData()

}
