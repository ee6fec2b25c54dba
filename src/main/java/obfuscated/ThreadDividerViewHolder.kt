/*
 * Displays a thread separator as a single TextView, made by the companion's inflate helper and
 * passed to the base view holder. Each bind applies the configured text style and sets the label
 * from a plural resource chosen by the item's count. The decorators are handed to the base class,
 * which gets its bind first.
 */
package obfuscated

import android.view.ViewGroup
import android.widget.TextView
import io.getstream.chat.android.ui.R

/**
 * ViewHolder for the thread divider item.
 */
internal class ThreadDividerViewHolder(
    parent: ViewGroup,
    decorators: List<Decorator>,
    private val style: MessageListItemStyle,
) : BaseMessageItemViewHolder<MessageItem.ThreadSeparator>(
    inflateThreadDivider(parent),
    decorators,
) {

    /**
     * The binding is made from the item view itself, which is the inflated separator TextView.
     */
    private val binding = StreamUiItemThreadDividerBinding.bind(itemView)

    override fun bindData(data: MessageItem.ThreadSeparator, diff: MessageListItemPayloadDiff?) {
        // The base bind runs first so that the decorators act before the label is styled and
        // filled.
        super.bindData(data, diff)

        with(binding.threadSeparatorLabel) {
            applyStyle(style.threadSeparatorTextStyle)
            // The count is passed twice: once to pick the plural form, for example the singular
            // form for 1, and once as the format argument shown in the text.
            text = itemView.resources.getQuantityString(
                R.plurals.stream_ui_message_list_thread_separator,
                data.count,
                data.count
            )
        }
    }

    private companion object {
        /**
         * Inflates without attaching to the parent, since RecyclerView adds the item view itself.
         */
        private fun inflateThreadDivider(parent: ViewGroup): TextView =
            StreamUiItemThreadDividerBinding.inflate(
                parent.inflater,
                parent,
                false
            ).root
    }
}
