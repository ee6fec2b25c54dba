/*
 * Bundles the selection state, a supplier of pending channel updates, and subjects for quick and
 * menu actions.
 */
package obfuscated

import io.getstream.chat.android.client.models.Channel

internal class MessageListUiState(
    @JvmField val messageSelection: ActiveMessageState,
    @JvmField val pendingUpdate: () -> Pair2<Channel, Boolean>,
    @JvmField val quickActions: PublishSubject<ChatEvent2>,
    @JvmField val menuActions: PublishSubject<PlayerItem>,
)
