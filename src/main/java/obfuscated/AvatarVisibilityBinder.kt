/*
 * Sets the avatar views of each message view holder kind from a document item. Each bind method
 * (except bindUnsupportedHolder) follows the same two steps. First it shows exactly one of the two
 * avatar views: the mine view when isMine is true, the other view otherwise. Then it passes that
 * same view to bindAvatarUser, which may hide it again and fills in the sender. The order matters
 * because the second call overrides the visibility set by the first.
 */
package obfuscated

import androidx.core.view.isVisible
import io.getstream.chat.android.ui.avatar.AvatarView
import io.getstream.chat.android.ui.message.list.MessageListView

class AvatarVisibilityBinder(
    val showAvatarPredicate: MessageListView.i0,
) : BaseAvatarBinder() {
    /**
     * For example, an item with isMine true leaves avatarView gone and avatarMineView visible; if
     * showAvatarPredicate then returns false, both avatars end up hidden.
     */
    override fun bindStandardAvatars(viewHolder: StandardViewHolder, data: MessageItem.DocumentItem) {
        updateAvatarsVisibility(
            viewHolder.binding.avatarMineView,
            viewHolder.binding.avatarView,
            data.isMine,
        )
        bindAvatarUser(
            if (data.isMine) viewHolder.binding.avatarMineView else viewHolder.binding.avatarView,
            data,
        )
    }

    override fun bindThreadAvatars(viewHolder: ThreadViewHolder, data: MessageItem.DocumentItem) {
        updateAvatarsVisibility(
            viewHolder.binding.avatarMineView,
            viewHolder.binding.avatarView,
            data.isMine,
        )
        bindAvatarUser(
            if (data.isMine) viewHolder.binding.avatarMineView else viewHolder.binding.avatarView,
            data,
        )
    }

    override fun bindReplyAvatars(viewHolder: ReplyViewHolder, data: MessageItem.DocumentItem) {
        updateAvatarsVisibility(
            viewHolder.binding.avatarMineView,
            viewHolder.binding.avatarView,
            data.isMine,
        )
        bindAvatarUser(
            if (data.isMine) viewHolder.binding.avatarMineView else viewHolder.binding.avatarView,
            data,
        )
    }

    override fun bindPollAvatars(viewHolder: PollViewHolder, data: MessageItem.DocumentItem) {
        updateAvatarsVisibility(
            viewHolder.binding.avatarMineView,
            viewHolder.binding.avatarView,
            data.isMine,
        )
        bindAvatarUser(
            if (data.isMine) viewHolder.binding.avatarMineView else viewHolder.binding.avatarView,
            data,
        )
    }

    override fun bindFileAvatars(viewHolder: FileViewHolder, data: MessageItem.DocumentItem) {
        updateAvatarsVisibility(
            viewHolder.binding.avatarMineView,
            viewHolder.binding.avatarView,
            data.isMine,
        )
        bindAvatarUser(
            if (data.isMine) viewHolder.binding.avatarMineView else viewHolder.binding.avatarView,
            data,
        )
    }

    override fun bindAudioAvatars(viewHolder: AudioViewHolder, data: MessageItem.DocumentItem) {
        updateAvatarsVisibility(
            viewHolder.binding.avatarMineView,
            viewHolder.binding.avatarView,
            data.isMine,
        )
        bindAvatarUser(
            if (data.isMine) viewHolder.binding.avatarMineView else viewHolder.binding.avatarView,
            data,
        )
    }

    override fun bindVoiceAvatars(viewHolder: VoiceViewHolder, data: MessageItem.DocumentItem) {
        updateAvatarsVisibility(
            viewHolder.binding.avatarMineView,
            viewHolder.binding.avatarView,
            data.isMine,
        )
        bindAvatarUser(
            if (data.isMine) viewHolder.binding.avatarMineView else viewHolder.binding.avatarView,
            data,
        )
    }

    override fun bindUnsupportedHolder(
        viewHolder: UnsupportedViewHolder,
        data: MessageItem.DocumentItem,
    ) {
    }

    /**
     * Sets the two views as opposites, so for any isMine value exactly one is visible before
     * bindAvatarUser runs.
     */
    fun updateAvatarsVisibility(avatarMineView: AvatarView, avatarView: AvatarView, isMine: Boolean) {
        avatarView.isVisible = isMine.not()
        avatarMineView.isVisible = isMine
    }

    /**
     * The avatar passed in should be the view made visible by updateAvatarsVisibility; passing the
     * other one could show it against the isMine split.
     */
    fun bindAvatarUser(avatar: AvatarView, data: MessageItem.DocumentItem) {
        val shouldDisplayAvatar: Boolean = showAvatarPredicate.a(data)

        avatar.isVisible = shouldDisplayAvatar
        // User data is set only when the avatar is shown, so a hidden view may still hold the user
        // from an earlier bind.
        if (shouldDisplayAvatar) {
            avatar.setUserData(data.message.user)
        }
    }
}
