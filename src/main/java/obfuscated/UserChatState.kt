/*
 * Declares a single shared StateHolder whose state is a nullable User.
 */
package obfuscated

import io.getstream.chat.android.client.models.User

object UserChatState : StateHolder<User?>()
