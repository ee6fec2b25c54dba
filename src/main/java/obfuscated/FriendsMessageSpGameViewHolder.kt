/*
 * View holder for a game-invite chat message: it inflates its own game layout, nests it in the
 * base message container, and binds a GameMessage built from the message and pending interaction
 * state before the base bind runs.
 */
package obfuscated

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity

class FriendsMessageSpGameViewHolder private constructor(
    parentView: ViewGroup,
    isMine: Boolean,
    activity: AppCompatActivity,
    val messageListInteractions: MessageListUiState,
    val textBinding: FriendsMessageListItemSpGameBinding
) : MessageViewHolder(parentView, isMine, activity, messageListInteractions, textBinding.tvMessageContent) {

    /**
     * Inflates the game binding first so that its message text view can be handed to the base
     * class constructor.
     */
    constructor(
        parentView: ViewGroup,
        isMine: Boolean,
        activity: AppCompatActivity,
        messageListInteractions: MessageListUiState
    ) : this(parentView, isMine, activity, messageListInteractions, inflateBinding(parentView))

    init {
        // Nests the game layout inside the base holder's container, since the binding was inflated
        // without a parent.
        binding.messageContainer.addView(textBinding.root)
        applyTextColor(textBinding.tvMessageContent)
        applyTextColor(textBinding.tvLinkExpiresDuration)
        applyTextColor(textBinding.tvInviteExpired)
        applyTextColor(textBinding.tvGameName)
        textBinding.joinButton.setOnClickListener(ChatActionClickListener(this, 2))
        textBinding.gameCard.setOnClickListener(GameItemClickListener(this))
        binding.gameStatusView.setOnClickListener(ClickDispatcher2(this, 1))
    }

    override fun bindItem(
        data: MessageListItem,
        diff: MessageListItemPayloadDiff
    ) {
        // Unchecked cast: any item other than MessageItem throws ClassCastException.
        data as MessageListItem.MessageItem
        val messageInteractions = messageListInteractions.pendingUpdate()
        val gameMessage = GameMessage(data.message, messageInteractions.first)
        textBinding.gameMessage = gameMessage
        val hasGameStatus = gameMessage.hasGameStatus()
        // The status view is shown only when the game message reports a status, and is removed
        // from layout otherwise.
        binding.gameStatusView.visibility = if (hasGameStatus) View.VISIBLE else View.GONE
        super.bind(data, diff)
    }

    companion object {
        const val viewType = 0
        private fun inflateBinding(parent: ViewGroup): FriendsMessageListItemSpGameBinding {
            val inflater = LayoutInflater.from(parent.context)
            return FriendsMessageListItemSpGameBinding.inflate(inflater, null, false)
        }
    }
}
