/*
 * Lists mention items, with each holder wrapping a bindable mention view and passing a click on
 * its view to the click listener along with the bound user. Style settings are read from
 * typeProvider each time a holder is created, so later changes reach only holders created after
 * them.
 */
package obfuscated

import android.view.ViewGroup
import io.getstream.chat.android.client.models.User

class MentionAdapter(
    private val typeProvider: () -> MentionConfig,
    private val mentionClickListener: (User) -> Unit,
) : BaseListAdapter<MentionItem>() {

    class MentionViewHolder(
        private val holder: BindableViewHolder<MentionItem>,
        private val mentionClickListener: (User) -> Unit,
    ) : BaseViewHolder<MentionItem>(holder.itemView) {

        companion object {
            const val VIEW_TYPE = 0
        }

        /**
         * This is set on each bind, so the click handler registered once in init reports the user
         * currently shown. Before the first bind it is null and clicks do nothing.
         */
        var user: User? = null

        init {
            holder.itemView.setOnClickListener {
                user?.let(mentionClickListener::invoke)
            }
        }

        override fun bind(data: MentionItem) {
            this.user = data.user
            holder.bind(data)
        }
    }

    /**
     * The viewType is ignored, so every row gets the same kind of holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MentionItem> {
        val config = typeProvider()

        val disableContext = config.mentionStyleProvider.disableContext
        val preferMetadataAvatar = config.mentionStyleProvider.preferMetadataAvatar
        val avatarMask = config.mentionStyleProvider.avatarMask

        return MentionViewHolder(MentionView(parent, disableContext, preferMetadataAvatar, avatarMask), mentionClickListener)
    }
}
