/*
 * RecyclerView adapter that shows the attachments list as preview rows. The item count is the list
 * size. Each view holder comes from viewHolderFactory.getClient(). clearAttachments empties the
 * list and redraws every row. onAttachmentCancelled defaults to a no-op.
 */
package obfuscated

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.core.ExperimentalStreamChatApi

@ExperimentalStreamChatApi
class AttachmentPreviewAdapter(
    var onAttachmentCancelled: (Attachment) -> Unit = {}
) : RecyclerView.Adapter<AttachmentViewHolder>() {

    // The property is lateinit, so it must be assigned before the RecyclerView first creates
    // holders; otherwise onCreateViewHolder throws.
    lateinit var viewHolderFactory: ExperimentalClientProvider

    val attachments = ArrayList<Attachment>()

    fun clearAttachments() {
        this.attachments.clear()
        // A full data-set notification makes the RecyclerView drop every row after the bulk clear.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        val attachment = this.attachments[position]
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        return viewHolderFactory.getClient()
    }

    override fun getItemCount(): Int {
        return this.attachments.size
    }
}
