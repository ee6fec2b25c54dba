/*
 * Binds one message list item that shows file attachments, optional message text, an avatar and
 * reaction and thread controls. The public constructor inflates the layout through inflateBinding,
 * which checks every required view by ID and throws if one is missing. The private constructor
 * then keeps the finished binding. The init block wires click handlers once per holder. Each
 * handler reads currentItem only when it fires, so a reused holder reports the item that is bound
 * at that moment. bindData then sets the item's alignment, its attachments and its text visibility
 * on each bind.
 */
package obfuscated

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import io.getstream.chat.android.ui.R
import io.getstream.chat.android.ui.avatar.AvatarView
import io.getstream.chat.android.ui.message.list.MessageListView
import io.getstream.chat.android.ui.message.list.adapter.view.internal.FileAttachmentsView
import io.getstream.chat.android.ui.message.list.adapter.view.internal.FootnoteView
import io.getstream.chat.android.ui.message.list.adapter.view.internal.GapView
import io.getstream.chat.android.ui.message.list.adapter.view.internal.MessageReplyView
import io.getstream.chat.android.ui.message.list.reactions.view.internal.ViewReactionsView

/**
 * Gets a fully built binding and passes its root view and the decorators to the base holder;
 * outside code can reach it only through the ViewGroup constructor.
 */
public class FileAttachmentsViewHolder private constructor(
    decorators: List<MessageDecorator>,
    public val listeners: MessageListListeners?,
    public val messageTextTransformer: MessageTextTransformer,
    public val binding: FileAttachmentsViewBinding,
) : BaseMessageViewHolder<MessageListEntry.MessageItem>(
    binding.root,
    decorators,
) {
    /**
     * Inflates a new binding under parent before delegating, so each holder owns its own view
     * tree.
     */
    public constructor(
        parent: ViewGroup,
        decorators: List<MessageDecorator>,
        listeners: MessageListListeners?,
        messageTextTransformer: MessageTextTransformer,
    ) : this(decorators, listeners, messageTextTransformer, inflateBinding(parent))

    /**
     * Runs once per holder, not per bind. When listeners is null, no click, reaction or download
     * handler is installed, and only the padding is applied.
     */
    init {
        binding.apply {
            // Each handler captures l but looks up currentItem at click time, not at registration.
            listeners?.let { l ->
                reactionsView.setReactionClickListener { message, _ -> l.getReactionsListener().onReactionsClick(message) }
                footnote.setOnThreadClickListener { l.getThreadClickListener().onThreadClick(it) }
                itemView.setOnLongClickListener {
                    // The local copy lets the is-check smart-cast a property that may change
                    // between reads.
                    val currentItem = currentItem
                    if (currentItem is MessageListEntry.MessageItem) {
                        l.getMessageLongClickListener()
                            .onMessageLongClick(
                                currentItem,
                                fileAttachmentsView,
                                messageText,
                                avatarView,
                                deliveryFailedIcon,
                                avatarMineView,
                            )
                    }
                    // The long click is reported as consumed even when the current item is not a
                    // MessageItem and no listener was called.
                    true
                }
                avatarView.setOnClickListener {
                    val currentItem = currentItem
                    if (currentItem is MessageListEntry.MessageItem) {
                        l.getUserClickListener().onUserClick(currentItem.message.user)
                    }
                }
                // The attachment long click passes the whole message item along with the
                // attachment. The plain click below forwards only the attachment and skips the
                // item check.
                fileAttachmentsView.setAttachmentLongClickListener { attachment, _ ->
                    val currentItem = currentItem
                    if (currentItem is MessageListEntry.MessageItem) {
                        l.getAttachmentLongClickListener()
                            .onAttachmentLongClick(currentItem, attachment)
                    }
                }
                fileAttachmentsView.setAttachmentClickListener {
                    l.getAttachmentClickListener().onAttachmentClick(it)
                }
                // The download listener is fetched once here and wrapped in
                // AttachmentDownloadForwarder. A later change to what l returns does not reach
                // this holder.
                val downloadListener: MessageListView.b = l.downloadClickListener()
                fileAttachmentsView.setAttachmentDownloadClickListener(
                    AttachmentDownloadForwarder(downloadListener)
                )
            }

            // This second null check installs the reaction-related text watcher on messageText and
            // itemView, with a ReactionsCounter built from l.reactions().
            listeners?.let { l ->
                TextViewWatcher.withReactions(
                    messageText = messageText,
                    container = itemView,
                    reactionsListener = ReactionsCounter(l.reactions())
                )
            }

            // The same 4.dp() value goes on all four sides of the attachments view.
            val padding = 4.dp()
            fileAttachmentsView.setPadding(padding, padding, padding, padding)
        }
    }

    /**
     * The base bindData runs first, and only then are this holder's views updated.
     */
    override fun bindData(data: MessageListEntry.MessageItem, diff: ItemPayloadDiff?) {
        super.bindData(data, diff)
        binding.apply {
            // Own messages lean to the end, others to the start.
            messageContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                horizontalBias = if (data.isMine) 1f else 0f
            }
            // The attachments are replaced on every bind, so nothing from a previously bound
            // message stays.
            fileAttachmentsView.setAttachments(data.message.attachments)
            // Empty text hides messageText, so a recycled holder never shows the previous
            // message's text. The transformer runs only for non-empty text.
            if (data.message.text.isNotEmpty()) {
                messageTextTransformer.transform(messageText, data)
                messageText.isVisible = true
            } else {
                messageText.isVisible = false
            }
        }
    }
}

/** Inflates the item layout and binds its views, failing on the first missing required view. */
private fun inflateBinding(parent: ViewGroup): FileAttachmentsViewBinding {
    // The view is inflated with attachToRoot false, so it is not added to parent here.
    val view = ThemedInflaters.inflaterOf(parent)
        .inflate(R.layout.stream_ui_item_file_attachments, parent, false)
    // id always holds the ID of the lookup being tried. If that lookup fails, the error after run
    // names this view.
    var id = R.id.avatarMineView
    run {
        // Each lookup leaves run through return@run on null, so the first missing view in this
        // order stops the rest of the lookups.
        val avatarMineView = ChildViewLookup.findChildViewById(view, id) as AvatarView? ?: return@run
        id = R.id.avatarView
        val avatarView = ChildViewLookup.findChildViewById(view, id) as AvatarView? ?: return@run
        id = R.id.deliveryFailedIcon
        val deliveryFailedIcon = ChildViewLookup.findChildViewById(view, id) as ImageView? ?: return@run
        id = R.id.fileAttachmentsView
        val fileAttachmentsView = ChildViewLookup.findChildViewById(view, id) as FileAttachmentsView? ?: return@run
        id = R.id.footnote
        val footnote = ChildViewLookup.findChildViewById(view, id) as FootnoteView? ?: return@run
        id = R.id.gapView
        val gapView = ChildViewLookup.findChildViewById(view, id) as GapView? ?: return@run
        id = R.id.marginEnd
        val marginEnd = ChildViewLookup.findChildViewById(view, id) as Guideline? ?: return@run
        id = R.id.marginStart
        val marginStart = ChildViewLookup.findChildViewById(view, id) as Guideline? ?: return@run
        id = R.id.messageContainer
        val messageContainer = ChildViewLookup.findChildViewById(view, id) as LinearLayout? ?: return@run
        id = R.id.messageText
        val messageText = ChildViewLookup.findChildViewById(view, id) as TextView? ?: return@run
        id = R.id.pinIndicatorTextView
        val pinIndicatorTextView = ChildViewLookup.findChildViewById(view, id) as TextView? ?: return@run
        id = R.id.reactionsSpace
        val reactionsSpace = ChildViewLookup.findChildViewById(view, id) as Space? ?: return@run
        id = R.id.reactionsView
        val reactionsView = ChildViewLookup.findChildViewById(view, id) as ViewReactionsView? ?: return@run
        id = R.id.replyView
        val replyView = ChildViewLookup.findChildViewById(view, id) as MessageReplyView? ?: return@run
        // sentFiles must exist in the layout but is not kept in the binding.
        id = R.id.sentFiles
        // The result is only null-checked, so a layout without sentFiles still fails even though
        // the binding never uses it.
        ChildViewLookup.findChildViewById(view, id) as TextView? ?: return@run
        id = R.id.threadGuideline
        val threadGuideline = ChildViewLookup.findChildViewById(view, id) as Space? ?: return@run
        // This return leaves inflateBinding itself, because run is inline, so the throw below is
        // skipped whenever every lookup succeeds. The root is cast to ConstraintLayout.
        return FileAttachmentsViewBinding(
            view as ConstraintLayout,
            avatarMineView,
            avatarView,
            deliveryFailedIcon,
            fileAttachmentsView,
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
    // This line is reached only after a failed lookup. For example, if gapView is missing, id is
    // R.id.gapView and the message carries its resource name.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
}
