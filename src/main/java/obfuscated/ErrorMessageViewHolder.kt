/*
 * Shows an error row: it inflates a layout whose root must be a TextView, then on binding copies
 * the item's message text into it and applies the error text style.
 */
package obfuscated

import android.view.ViewGroup
import android.widget.TextView
import io.getstream.chat.android.ui.R
import java.util.Objects

internal class ErrorMessageViewHolder(
    parent: ViewGroup,
    private val viewHolderStyle: MessageListItemStyle
) : BaseScreen(
    Objects.requireNonNull(
        parent.streamThemeInflater.inflate(R.layout.stream_ui_item_error_message, parent, false),
        "rootView"
    ) as TextView
) {

    private val binding = (itemView as TextView).let { TextPairBinding2(it, it) }

    override fun bindItem(item: MessageItem, payload: MessageListItemPayload?) {
        // Any other MessageItem subtype throws ClassCastException here.
        val errorMessageItem = item as MessageItem.DocumentItem

        // A null payload is a full bind, and a payload flagged deleted also rebinds. Any other
        // partial update leaves the text untouched.
        if (payload == null || payload.deleted) {
            with(binding) {
                messageTextView.text = errorMessageItem.message.text
                viewHolderStyle.textStyleErrorMessage.apply(messageTextView)
            }
        }
    }
}
