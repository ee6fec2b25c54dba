/*
 * Backs a message thread screen by fetching a parent message and its channel, loading replies and
 * posting a reply. Two styles exist side by side. fetchMessage, fetchChannel and postReply are
 * suspend functions that hand an ApiResult, imported here as Result, straight back to the caller.
 * loadReplies and loadMessage launch in viewModelScope and publish into repliesState and
 * messageResult with setValue, so they are called on the main thread. Replies come from the
 * injected MessageSearchRepository, and every other call goes to the ChatClient singleton.
 */
package app.lanravo.scene.chat.thread

import dagger.hilt.android.lifecycle.HiltViewModel
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.Reaction
import javax.inject.Inject
import io.getstream.chat.android.client.ChatClient
import obfuscated.MessageSearchRepository
import androidx.lifecycle.MutableLiveData
import obfuscated.Resource
import obfuscated.ApiResult as Result
import androidx.lifecycle.ViewModel
import io.getstream.chat.android.client.call.await
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import retrofit2.HttpException

@HiltViewModel
class ChatThreadViewModel @Inject constructor(
    private val messageRepository: MessageSearchRepository
) : ViewModel() {
    /**
     * Only loadMessage writes this field; the local variable with the same name inside
     * fetchMessage shadows it and leaves it untouched.
     */
    val messageResult = MutableLiveData<Result<Message>>()
    val repliesState = MutableLiveData<Resource<List<Message>>>()
    val reactionState = MutableLiveData<Resource<Reaction>>()
    private val chatClient by lazy { ChatClient.instance() }


    /**
     * Returns the message or a generic Failure; only HttpException is caught, so any other
     * exception thrown by await reaches the caller.
     */
    suspend fun fetchMessage(messageId: String,channelId: String):Result<Message> {
            try {
                val messageResult = ChatClient.instance().channel(channelId).getMessage(messageId).await()
                if (messageResult.isSuccess) {
                   return Result.Success(messageResult.data())
                } else {
                    return Result.Failure("Something went wrong")
                }
            }
            catch (e:HttpException){
                e.message
                return Result.Failure("Something went wrong")
            }

    }

    suspend fun fetchChannel(channelId: String):Result<Channel>{
        try {
            // The Channel comes from the result of a watch() call, and any non-success becomes the
            // same generic Failure that fetchMessage returns.
            val result = ChatClient.instance().channel(channelId).watch().await()
            return if(result.isSuccess){
                Result.Success(result.data())
            } else Result.Failure("Something went wrong")

        }
        catch (e:HttpException){
            e.message
            return Result.Failure("Something went wrong")
        }
    }

    /**
     * Loads the replies to the given parent message into [repliesState].
     */
    fun loadReplies(parentMessageId: String, threadPivotId: String?) {
        // Loading is set synchronously before the launch, so observers see it even if the
        // repository answers at once.
        repliesState.setValue(Resource.Loading())
        viewModelScope.launch {
            // threadPivotId is passed on as given and may be null; the repository decides what it
            // does with it.
            val request = messageRepository.getReplies(
                threadParentId = parentMessageId,
                threadPivotId = threadPivotId
            )
            // A result that is neither Success nor Failure leaves repliesState at Loading.
            if (request is Result.Success) {
                repliesState.setValue(Resource.Success(request.data))
            } else if (request is Result.Failure) {
                repliesState.setValue(Resource.Failure(request.message))
            }
        }
    }

    suspend fun postReply(message: String, parentMessageId: String,channelId: String):Result<Message>{
        try {
            // Setting parentId is what attaches this message to the parent's thread.
            val messageRequest = Message(
                text = message,
                parentId = parentMessageId
            )
            val result = ChatClient.instance().channel(channelId).sendMessage(messageRequest, false).await()
            if(result.isSuccess){
              return  Result.Success(result.data())
            }
            else{
                return Result.Failure("Something went wrong")
            }
        }catch (e:HttpException){
            e.message
            return Result.Failure("Something went wrong")

        }

    }


    /**
     * Nothing is caught here; only a non-success result reaches messageResult, as a Failure
     * carrying the client error's message text.
     */
    fun loadMessage(cid:String,messageId:String){
        viewModelScope.launch {
            val channelClient = ChatClient.instance().channel(cid)
            val result = channelClient.getMessage(messageId).await()
            if(result.isSuccess){
                messageResult.setValue(Result.Success(result.data()))
            }
            else{
                messageResult.setValue(Result.Failure(result.error().message.toString()))
            }
        }

    }


}
