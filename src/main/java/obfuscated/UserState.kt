package obfuscated

import io.getstream.chat.android.client.models.ChannelMute
import io.getstream.chat.android.client.models.User
import kotlinx.coroutines.flow.StateFlow as tj7

/**
 * Exposes user and channel mutes through tj7 holders, plus an enabled check.
 */
public interface UserState {
    public val user: tj7<User>
    public val mutes: tj7<List<ChannelMute>>

    public fun isEnabled(): Boolean
}
