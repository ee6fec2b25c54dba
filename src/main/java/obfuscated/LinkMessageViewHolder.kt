/*
 * Message list row for link messages. It inflates a link layout, adds it to the base message
 * container, and colors the link text by sender. On bind it builds a LinkPreview from the message,
 * binds it to the layout, loads the preview image with Glide, and then runs the shared base
 * binding.
 */
package obfuscated

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.selravo.R
import com.bumptech.glide.Glide

internal class LinkMessageViewHolder(
    parentView: ViewGroup,
    isMine: Boolean,
    activity: AppCompatActivity,
    messageListInteractions: MessageListInteractions,
    private val linkBinding: BaseBinding = BaseBinding.inflate(LayoutInflater.from(parentView.context)),
) : MessageViewHolder(
    parentView = parentView,
    isMine = isMine,
    activity = activity,
    interactions = messageListInteractions,
    original = linkBinding.tvLinkText
) {

    private val linkPreviewImage = linkBinding.ivLinkPreview

    /**
     * Runs after the base class constructor, so itemBinding already exists when the link layout is
     * attached to it.
     */
    init {
        itemBinding.messageContainer.addView(linkBinding.root)
        linkBinding.tvLinkText.apply {
            // Own messages use theme_purple and other messages use scarpa_flow.
            setTextColor(
                ThemeColors.getColor(
                    linkBinding.root.context,
                    if (isMine) R.color.theme_purple
                    else R.color.scarpa_flow
                )
            )
        }
        with(linkBinding.cvLinkPreview) {
            setOnClickListener(ActionClickListener(messageBinder, 1))
            setOnLongClickListener(MessageLongClickListener(themeTextColor))
        }
    }

    override fun bindItem(item: MessageListItem, payloadDiff: MessageListItemPayloadDiff) {
        // The cast throws ClassCastException if any other kind of item is bound here.
        item as MessageListItem.MessageItem
        val linkPreview = LinkPreview(item.message)
        linkBinding.setLinkPreview(linkPreview)
        Glide.with(linkPreviewImage)
            .load(linkPreview.imageUrl)
            .into(linkPreviewImage)
        // The base binding runs last, after the link-specific views are filled.
        super.bind(item, payloadDiff)
    }

    companion object {
        const val DEFAULT_VIEW_TYPE: Int = 0
    }
}
