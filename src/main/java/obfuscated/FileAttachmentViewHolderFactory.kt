/*
 * Creates and recycles view holders for file attachments in a RecyclerView list.
 * onCreateViewHolder inflates the item layout, binds its five required children into a
 * FileAttachmentBinding, and hands that binding to an AttachmentViewHolder together with the three
 * optional listeners and the shared style. The attach and detach callbacks then drive each
 * holder's lifecycle. Attaching refreshes the upload state of the holder's current attachment,
 * while detaching from the window or from the RecyclerView releases the holder's resources.
 */
package obfuscated

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.ui.R

public class FileAttachmentViewHolderFactory(
    private val downloadListener: SelectionListener? = null,
    private val clickListener: Releasable2? = null,
    private val longClickListener: OnActionClickListener? = null,
    private val viewHolderStyle: FileAttachmentViewStyle,
) :
    BaseListAdapter<Attachment>() {

    /**
     * The view is inflated with attachToRoot false so that the RecyclerView adds it itself, and
     * the later cast to ConstraintLayout throws unless the layout root is one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflater.inflate(R.layout.stream_ui_item_file_attachment, parent, false)
        // Binds the inflated layout; the id of the first missing child ends up in the error.
        var missingId = R.id.actionButton
        val actionButton = ViewBindings.findChildViewById<ImageView>(view, missingId)
        if (actionButton != null) {
            missingId = R.id.fileSize
            val fileSize = ViewBindings.findChildViewById<TextView>(view, missingId)
            if (fileSize != null) {
                missingId = R.id.fileTitle
                val fileTitle = ViewBindings.findChildViewById<TextView>(view, missingId)
                if (fileTitle != null) {
                    missingId = R.id.fileTypeIcon
                    val fileTypeIcon = ViewBindings.findChildViewById<ImageView>(view, missingId)
                    if (fileTypeIcon != null) {
                        missingId = R.id.progressBar
                        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, missingId)
                        if (progressBar != null) {
                            val binding = FileAttachmentBinding(
                                view as ConstraintLayout,
                                actionButton,
                                fileSize,
                                fileTitle,
                                fileTypeIcon,
                                progressBar,
                            )
                            return AttachmentViewHolder(
                                binding,
                                downloadListener,
                                clickListener,
                                longClickListener,
                                viewHolderStyle,
                            )
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer id into its full resource name, so the message names
        // the child view that could not be found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Releases every AttachmentViewHolder still held by the RecyclerView before the adapter lets
     * go of it, so holders on screen do not keep resources past detachment.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        forEachViewHolder<AttachmentViewHolder>(recyclerView) { viewHolder ->
            viewHolder.releaseResources()
        }
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * The cast is unconditional, which holds because onCreateViewHolder only creates
     * AttachmentViewHolder instances; a holder with no attachment bound yet is left untouched.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        with(holder as AttachmentViewHolder) {
            super.onViewAttachedToWindow(this)
            val attachment = attachment
            if (attachment != null) {
                updateUploadState(attachment)
            }
        }
    }

    /**
     * Resources are released first and the superclass is called afterwards, the reverse of the
     * attach order.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        with(holder as AttachmentViewHolder) {
            releaseResources()
            super.onViewDetachedFromWindow(this)
        }
    }
}
