package obfuscated

import kotlin.Unit
import app.lanravo.revamp.activity.HomeGenericActivity
import io.getstream.chat.android.client.utils.ChatError

/** A one-to-one chat deep link whose chat login failed: the loading ends and home gets the error. */
class ChatO2OFailureAction(private val activity: HomeGenericActivity) : (ChatError) -> Unit {
    override fun invoke(error: ChatError) {
        activity.hideLoading()
        activity.onChatError(error.message ?: "")
    }
}
