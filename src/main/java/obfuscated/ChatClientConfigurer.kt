/*
 * Applies a fixed chat setup to a ChatClientBuilder when invoked as a function, setting the
 * coroutine scope, a Config with connect events and muting on, and the repository factory.
 */
package obfuscated

import io.getstream.chat.android.client.models.Config
import io.getstream.chat.android.client.models.User
import kotlinx.coroutines.CoroutineScope

class ChatClientConfigurer(
    private val factory: OfflinePluginFactory,
    private val scope: CoroutineScope,
    private val user: User,
    private val repositoryFactory: ChatRepositoryFactory
) : (ChatClientBuilder) -> Unit {
    override fun invoke(builder: ChatClientBuilder) {
        builder.scope = scope
        builder.config = Config(
            connectEventsEnabled = true,
            muteEnabled = true
        )
        builder.repository = this.repositoryFactory
    }
}
