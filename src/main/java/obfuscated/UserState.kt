package obfuscated

import io.getstream.chat.android.client.models.ChannelMute
import io.getstream.chat.android.client.models.User
import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes user and channel mutes through StateFlow holders, plus an enabled check.
 */
public interface UserState {
    public val user: StateFlow<User>
    public val mutes: StateFlow<List<ChannelMute>>

    public fun isEnabled(): Boolean
}
