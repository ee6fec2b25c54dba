package obfuscated

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.getstream.chat.android.client.models.Command

/**
 * The adapter that shows a list of commands, that the user can invoke when typing a message.
 *
 * @param styleProvider Provides styling for the different items shown in this list.
 * @param commandClickListener Handler for when the user clicks on a command.
 *
 */
internal class CommandSuggestionAdapter(
    private val styleProvider: () -> StyleProvider,
    private val commandClickListener: (Command) -> Unit,
) : BaseListAdapter<CommandItems.Item>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The style is read each time a holder is created, so a new style reaches only holders
        // created afterwards.
        val style = styleProvider()
        val viewHolder = CommandItemViewHolder(
            parent,
            style.listStyle().commandNameTextStyle,
            style.listStyle().commandDescriptionTextStyle,
            style.listStyle().commandIcon
        )
        return CommandViewHolder(viewHolder, commandClickListener)
    }

    /**
     * The [RecyclerView.ViewHolder] used to hold item views displayed by
     * [CommandSuggestionAdapter].
     *
     * @param viewHolder The [RecyclerView.ViewHolder] used to hold the inner views of the item.
     * @param commandClickListener Handler for when the user clicks on a command.
     *
     */
    class CommandViewHolder(
        private val viewHolder: BindableViewHolder<CommandItems.Item>,
        private val commandClickListener: (Command) -> Unit,
    ) : BaseViewHolder<CommandItems.Item>(viewHolder.itemView) {
        /**
         * The listener is set once and reads command at click time. It acts for whichever item is
         * bound now, and clicks before the first bind do nothing.
         */
        init {
            viewHolder.itemView.setOnClickListener {
                command?.let(commandClickListener)
            }
        }

        private var command: Command? = null

        override fun bindItem(item: CommandItems.Item) {
            // The command is stored before the inner bind, so clicks match the item being shown.
            command = item.command
            viewHolder.bind(item)
        }

        companion object {
            /**
             * Only one view type is used in this list.
             */
            const val VIEW_TYPE = 0
        }
    }
}
