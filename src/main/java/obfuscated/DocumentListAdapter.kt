package obfuscated

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.selravo.R
import io.getstream.chat.android.client.models.Attachment

/**
 * One document of the channel's docs tab (written from DocsFragment's item click, which reads these four names):
 * the attachment's upload id, its file name, where it is stored and its mime type.
 */
data class DocumentItem(val attachmentId: String, val fileName: String, val fileUrl: String, val mimeType: String) {
    companion object {
        /** A document from the chat's file attachment; the stored file's address is its id. */
        fun from(attachment: Attachment): DocumentItem = DocumentItem(
            attachmentId = attachment.assetUrl ?: attachment.url ?: "",
            fileName = attachment.name ?: attachment.title ?: "",
            fileUrl = attachment.assetUrl ?: attachment.url ?: "",
            mimeType = attachment.mimeType ?: ""
        )
    }
}

/**
 * The docs tab's list (written from DocsFragment): one row a document, its file name and mime type; a tap hands the
 * document and its position at tap time to [onItemClick].
 */
class DocumentListAdapter(val onItemClick: (DocumentItem, Int) -> Unit) :
    ListAdapter<DocumentItem, DocumentListAdapter.DocumentViewHolder>(DIFF_CALLBACK) {

    inner class DocumentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_doc_name)
        val info: TextView = view.findViewById(R.id.tv_doc_info)

        init {
            view.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onItemClick(getItem(position), position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder =
        DocumentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_document, parent, false))

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        val item = getItem(position)
        holder.name.text = item.fileName
        holder.info.text = item.mimeType
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DocumentItem>() {
            override fun areItemsTheSame(oldItem: DocumentItem, newItem: DocumentItem) =
                oldItem.attachmentId == newItem.attachmentId && oldItem.fileUrl == newItem.fileUrl

            override fun areContentsTheSame(oldItem: DocumentItem, newItem: DocumentItem) = oldItem == newItem
        }
    }
}
