/*
 * Binds a deleted chat message to the action-item layout, showing the deleted-by-you text for the
 * user's own messages and the layout's original text otherwise.
 */
package obfuscated

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import app.selravo.R

class DeletedMessageViewHolder private constructor(private val binding: ActionTitleBaseBinding) :
    BaseScreen(binding.root) {

    constructor(parent: ViewGroup) : this(
        DataBindingUtil.inflate<ActionTitleBaseBinding>(
            LayoutInflater.from(parent.context),
            R.layout.message_list_item_action,
            parent,
            false
        )
    )

    /**
     * Captured once at construction, before any bind changes the text, so recycled holders can
     * restore it.
     */
    private val defaultText: CharSequence? = binding.messageText.text

    override fun bindItem(p: MessageItem, q: MessageListItemPayload) {
        // The item must be a DocumentItem, because any other MessageItem makes this cast throw.
        val messageItem = p as MessageItem.DocumentItem
        if (ChatMessageUtils.isMine(messageItem.message)) {
            // Only the current user's own messages get this text; others get the layout's original text.
            binding.messageText.setText(R.string.you_deleted_this_message)
        } else {
            binding.messageText.text = defaultText
        }
    }
}
