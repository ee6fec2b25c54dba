/*
 * Shows a message as a link preview card inside the base message layout. The public constructor
 * inflates the preview binding first and passes it to the private one, so the binding's
 * linkContainer can be handed to BaseMessageViewHolder. bindItem wraps the item's message in a
 * LinkPreview, sets it on the binding and loads its image with Glide. It then lets the base class
 * bind the common parts.
 */
package obfuscated

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide

/**
 * ViewHolder for link preview messages.
 */
class LinkPreviewViewHolder private constructor(
    parentView: ViewGroup,
    enablePooling: Boolean,
    activity: AppCompatActivity,
    messageListInteractions: MessageListInteractions,
    private val binding: LinkPreviewBindingBase
) : BaseMessageViewHolder(parentView, enablePooling, activity, messageListInteractions, binding.linkContainer) {

    constructor(
        parentView: ViewGroup,
        enablePooling: Boolean,
        activity: AppCompatActivity,
        messageListInteractions: MessageListInteractions
    ) : this(
        parentView,
        enablePooling,
        activity,
        messageListInteractions,
        LinkPreviewBindingBase.inflate(LayoutInflater.from(parentView.context))
    )

    private val cardView = binding.cvLinkPreview
    private val linkPreviewImage = binding.ivLinkPreview
    private val userNameView = binding.tvUser

    /**
     * Index 0 places the preview root before any child the container already holds.
     */
    init {
        // Add the binding's root view to the message container
        baseBinding.messageContainer.addView(binding.root, 0)

        cardView.setOnClickListener(ViewClickListener5(clickHandler, 1))
        cardView.setOnLongClickListener(LongClickListener(longClickHandler))
    }

    override fun bindItem(messageListItem: MessageListItem, payload: MessageListItemPayload) {
        // Any item other than a DocumentItem fails this cast with ClassCastException.
        val linkMessageItem = messageListItem as MessageListItem.DocumentItem
        val linkPreview = LinkPreview(linkMessageItem.message)

        // Set link preview data
        binding.setLinkPreview(linkPreview)

        // Load preview image
        Glide.with(linkPreviewImage)
            .load(linkPreview.imageUrl)
            .into(linkPreviewImage)

        super.bindData(linkMessageItem, payload)
    }

    /**
     * The base class gets the user-name view wherever it asks for the message text.
     */
    override fun getMessageText(): TextView = userNameView
}
