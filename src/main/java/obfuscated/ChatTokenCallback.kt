package obfuscated

import kotlin.Unit
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.client.utils.ChatError
import io.getstream.chat.android.client.utils.Result

/** Hands the outcome of a guest chat connect to [onSuccess] or [onFailure]. */
class ChatTokenCallback(private val onSuccess: () -> Unit, private val onFailure: (ChatError) -> Unit) : (Result<User>) -> Unit {
    override fun invoke(result: Result<User>) {
        if (result.isSuccess) onSuccess() else onFailure(result.error())
    }
}
