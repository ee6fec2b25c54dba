/*
 * Shows a document attachment inside a chat message row. It inflates its own layout into the base
 * holder's message container and routes taps and long presses to the base holder's handlers. On
 * bind it builds the view data from the attachment and the icon provider, then defers to the
 * shared binding.
 */
package obfuscated

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity

/** [ViewHolder] for displaying a [MessageItem.DocumentItem] item. */
internal class DocumentMessageViewHolder(
    parentView: ViewGroup,
    isMine: Boolean,
    activity: AppCompatActivity,
    private val mimeTypeIconProvider: MimeTypeIconProvider,
    messageListInteractions: MessageListInteractions,
) : BaseMessageViewHolder(parentView, isMine, activity, messageListInteractions) {

    /**
     * Added at index 0 so the document content comes before any children the container already
     * has.
     */
    private val documentBinding = MessageListItemDocBinding
        .inflate(LayoutInflater.from(parentView.context))
        .also { binding.messageContainer.addView(it.root, 0) }
    override val userNameView = documentBinding.tvUser

    init {
        with(clickHandler) {
            documentBinding.contentView.setOnClickListener(onClick)
            documentBinding.attachmentView.setOnClickListener(onClick)
            documentBinding.actionView.setOnClickListener {
                onClick.onClick(it)
            }
        }
        with(longClickHandler) {
            documentBinding.contentView.setOnLongClickListener(onCardViewLongClick)
            // Long presses on the attachment and action views open the more-actions handler, while
            // the content view uses the card long-press handler.
            documentBinding.attachmentView.setOnLongClickListener(onActionsViewMore)
            documentBinding.actionView.setOnLongClickListener(onActionsViewMore)
        }
    }

    override fun bind(
        item: MessageItem,
        diff: MessageListItemPayload,
    ) {
        // The cast throws ClassCastException if any other MessageItem subtype reaches this holder.
        with((item as MessageItem.DocumentItem).attachment) {
            documentBinding.data = DocumentViewData(this, mimeTypeIconProvider)
        }
        // Runs after the document data is set, so the shared binding applies on top of it.
        super.bindData(item, diff)
    }
}
