/*
 * Shows a game invite inside the friend message row. The invite layout is inflated, added to the
 * base message container and bound to a GameInviteUiState that is rebuilt on each bind. Clicks and
 * taps on the error icon are passed to the shared interactions.
 */
package obfuscated

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible

internal class GameInviteMessageViewHolder(
    parent: ViewGroup,
    isMine: Boolean,
    activity: AppCompatActivity,
    private val interactions: MessageListInteractions,
    private val binding: GameLinkBindingBase = GameLinkBindingBase.inflate(LayoutInflater.from(parent.context)),
) : FriendMessageViewHolder(
    parent,
    isMine,
    activity,
    interactions,
    binding.tvMessageContent,
) {

    init {
        baseBinding.messageContainer.addView(binding.root)
        binding.tvMessageContent.applyTextColor()
        binding.tvLinkExpiresDuration.applyTextColor()
        binding.tvInviteExpired.applyTextColor()
        binding.tvGameName.applyTextColor()

        // A tap on the action button does nothing until a UI state has been bound.
        binding.actionButton.setOnClickListener {
            interactions.onMessageDoubleTap(
                item = binding.uiState ?: return@setOnClickListener,
                view = it,
            )
        }
        binding.messageCard.setOnClickListener {
            binding.uiState.let(interactions.onMessageListItemClick)
        }
        baseBinding.errorIcon.setOnClickListener {
            interactions.onMessageErrorIconClick(it)
        }
    }

    override fun bindItem(
        data: MessageItem,
        diff: MessageListItemPayload,
    ) {
        // Any item other than a DocumentItem makes this cast throw.
        val item = data as MessageItem.DocumentItem
        // Takes the first part of the state provider's current value.
        val uiState = GameInviteUiState(
            item.message,
            interactions.stateProvider.invoke().first,
        )
        binding.setUiState(uiState)
        val errorVisible = uiState.hasError()
        // Set on every bind, so a reused holder doesn't keep an earlier error icon.
        baseBinding.errorIcon.isVisible = errorVisible
        super.bind(
            item,
            diff,
        )
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
