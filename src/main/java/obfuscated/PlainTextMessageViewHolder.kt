/*
 * Shows a chat message that has only plain text. The secondary constructor inflates the layout and
 * builds a ChatMessageItemBinding from its required children. It then delegates to the private
 * constructor, whose init attaches click, long-click, reaction, thread and link listeners only
 * when a listener container is given. bindData lets the base class bind first, then redraws the
 * text and aligns the bubble only when the payload diff touches text or mentions.
 */
package obfuscated

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBindings

import io.getstream.chat.android.ui.R
import io.getstream.chat.android.ui.avatar.AvatarView
import io.getstream.chat.android.ui.message.list.adapter.view.internal.FootnoteView
import io.getstream.chat.android.ui.message.list.adapter.view.internal.GapView
import io.getstream.chat.android.ui.message.list.adapter.view.internal.MessageReplyView
import io.getstream.chat.android.ui.message.list.reactions.view.internal.ViewReactionsView

/**
 * Holder containing UI with plain text.
 */
internal class PlainTextMessageViewHolder private constructor(
    decorators: List<Decorator>,
    val listener: MessageListListenerContainer?,
    val messageTextTransformer: MessageTextTransformer,
    val binding: ChatMessageItemBinding,
) : BaseMessageViewHolder<MessageItem.DocumentItem>(binding.root, decorators) {

    /**
     * Inflates the layout from parent before delegating, so each holder owns a new view tree.
     */
    constructor(
        parent: ViewGroup,
        decorators: List<Decorator>,
        listener: MessageListListenerContainer?,
        messageTextTransformer: MessageTextTransformer,
    ) : this(decorators, listener, messageTextTransformer, inflateBinding(parent))

    init {
        // With a null listener container, no listeners are attached and the item ignores taps.
        if (listener != null) {
            binding.root.setOnClickListener(MessageClickListener(listener, this))
            binding.reactionsView.setReactionClickListener(ReactionClickListener(listener, this))
            binding.footnote.setOnThreadClickListener(ThreadClickListener(listener, this))
            binding.root.setOnLongClickListener(ContainerLongClickListener(listener, this))
            binding.avatarView.setOnClickListener(ContainerClickListener(listener, this))
            // The watcher's result is not stored; it is built with the text view, the root and the
            // link click action.
            TextViewWatcher(binding.messageText, binding.root, LinkClickAction(listener.linkClickListener), null)
        }
    }

    override fun bindData(data: MessageItem.DocumentItem, diff: MessageListItemPayloadDiff?) {
        super.bindData(data, diff)

        // A null diff means a full bind, so both flags become true. Otherwise only the changed
        // parts decide.
        val shouldBindText = diff == null || diff.text
        val shouldBindMention = diff == null || diff.mentions

        if (shouldBindText || shouldBindMention) {
            messageTextTransformer.bindData(binding.messageText, data)

            binding.messageContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // A bias of 1 pushes the user's own messages to the end side; a bias of 0 keeps
                // other messages at the start.
                horizontalBias = if (data.isMine) 1f else 0f
            }
        }
    }

    private companion object {
        /**
         * The layout is inflated with false for attaching, so it is not added to parent here. A
         * root that is not a ConstraintLayout throws ClassCastException at the cast below.
         */
        private fun inflateBinding(parent: ViewGroup): ChatMessageItemBinding {
            val layout = inflaterFor(parent).inflate(R.layout.stream_ui_item_message_plain_text, parent, false)

            val avatarMineView = requireChild<AvatarView>(layout, R.id.avatarMineView)
            val avatarView = requireChild<AvatarView>(layout, R.id.avatarView)
            val deliveryFailedIcon = requireChild<ImageView>(layout, R.id.deliveryFailedIcon)
            val footnote = requireChild<FootnoteView>(layout, R.id.footnote)
            val gapView = requireChild<GapView>(layout, R.id.gapView)
            val marginEnd = requireChild<Guideline>(layout, R.id.marginEnd)
            val marginStart = requireChild<Guideline>(layout, R.id.marginStart)
            val messageContainer = requireChild<LinearLayout>(layout, R.id.messageContainer)
            val messageText = requireChild<TextView>(layout, R.id.messageText)
            val pinIndicatorTextView = requireChild<TextView>(layout, R.id.pinIndicatorTextView)
            val reactionsSpace = requireChild<Space>(layout, R.id.reactionsSpace)
            val reactionsView = requireChild<ViewReactionsView>(layout, R.id.reactionsView)
            val replyView = requireChild<MessageReplyView>(layout, R.id.replyView)
            val threadGuideline = requireChild<Space>(layout, R.id.threadGuideline)
            // The argument order must match the ChatMessageItemBinding constructor's parameter
            // order.
            return ChatMessageItemBinding(
                layout as ConstraintLayout,
                avatarMineView,
                avatarView,
                deliveryFailedIcon,
                footnote,
                gapView,
                marginEnd,
                marginStart,
                messageContainer,
                messageText,
                pinIndicatorTextView,
                reactionsSpace,
                reactionsView,
                replyView,
                threadGuideline,
            )
        }

        /**
         * Fails at inflation with the missing resource's name, instead of failing later with a
         * null view.
         */
        private inline fun <reified T : View> requireChild(parent: View, id: Int): T {
            return ViewBindings.findChildViewById<T>(parent, id)
                ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
        }
    }
}
