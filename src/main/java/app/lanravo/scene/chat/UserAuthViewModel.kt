/*
 * Connects the chat client and joins groups, publishing each outcome through a LiveData field that
 * moves from Loading to Success or Failure. authenticate and joinGroup set Loading on the calling
 * thread, run repository work on the IO dispatcher, then switch to Main before writing the result.
 * authenticate also sets the shared ChatSupport.chatUser before connecting.
 */
package app.lanravo.scene.chat

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import obfuscated.ApiResult
import io.getstream.chat.android.client.ChatClient
import obfuscated.ChatSupport
import io.getstream.chat.android.client.models.User
import kotlinx.coroutines.Dispatchers
import obfuscated.MessageRepo
import androidx.lifecycle.MutableLiveData
import obfuscated.Resource2
import obfuscated.StringChecks
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

@HiltViewModel
class UserAuthViewModel @Inject constructor(private val authRepository: MessageRepo) :
    ViewModel() {

    /**
     * On success this holds an empty string; a failure carries the error message or a fixed
     * fallback text.
     */
    val authResult = MutableLiveData<Resource2<String>>()

    fun authenticate() {
        // Written with value rather than postValue, so this call must come from the main thread.
        authResult.value = Resource2.Loading()
        viewModelScope.launch(Dispatchers.IO) {
            // Drop the current chat session before connecting again
            if (authRepository.isLoggedIn()) {
                try {
                    // Any exception is swallowed, so a failed disconnect still goes on to the
                    // reconnect below.
                    ChatClient.instance().disconnect()
                } catch (e: Exception) {
                }
            }
            // Waits 1000 ms before the token is fetched, whether or not a disconnect ran.
            delay(1000)
            val jwt = authRepository.chatToken()
            ChatSupport.chatUser = User(id = authRepository.userId(), name = authRepository.userName())
            withContext(Dispatchers.Main) {
                ChatSupport.connectUser(jwt, {
                    authResult.value = Resource2.Success("")
                }, {
                    authResult.value = Resource2.Failure(it.message ?: "Unable to connect user")
                }, null)
            }
        }
    }


    val joinResult = MutableLiveData<Resource2<String>>()

    fun joinGroup(isJoiningGroup: Boolean) {
        joinResult.value = Resource2.Loading()
        viewModelScope.launch(Dispatchers.IO) {
            val qf = authRepository.join(isJoiningGroup)
            // An ApiResult that is neither Success nor Failure leaves joinResult at Loading.
            if (qf is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    joinResult.value = Resource2.Success(qf.data)
                }
            } else if (qf is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    joinResult.value = Resource2.Failure(qf.message)
                }
            }
        }
    }

    /**
     * Connects the chat session of a signed-in app user (written from GroupChatFragment, which calls it as its page
     * opens and builds the group lists once authResult succeeds); a guest's chat is made through joinGroup first.
     */
    fun prepareChat() {
        // authenticate runs only while the repository reports no login; a logged-in user gets no
        // call here.
        if (!authRepository.isLoggedIn()) {
            authenticate()
        }
    }

    fun isLoggedIn() = authRepository.isLoggedIn()

    fun isChatReady(): Boolean {
        val chatClient = ChatClient.Companion
        // All four checks must hold, so an initialized client with a current user and a name still
        // gives false while isLoggedIn is true.
        return chatClient.isInitialized() && chatClient.instance().getCurrentUser() != null && !StringChecks.isBlank(
            authRepository.userName()
        ) && !authRepository.isLoggedIn()
    }
}
