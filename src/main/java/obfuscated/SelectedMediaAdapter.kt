/*
 * Lists attachments picked for a message as media previews. Each holder shows a video thumbnail or
 * an image, a close button, and an error when the file is over the size limit. The adapter hands
 * its cancel callback and size limit to every holder it creates.
 */
package obfuscated

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import io.getstream.chat.android.ui.R

class SelectedMediaAdapter : BaseListAdapter<Attachment3>() {
    var onAttachmentCancelled: (Attachment3) -> Unit = DefaultAttachmentCancelledListener
    /**
     * 104857600 bytes is 100 * 1024 * 1024, that is 100 MiB.
     */
    var maxFileSize: Long = 104857600

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = ChatResolveUtils.inflaterFor(parent)
            .inflate(R.layout.stream_ui_item_selected_attachment_media, parent, false)

        // missingId always holds the last id looked up, so if ivMedia is absent after btnClose was
        // found, the exception names ivMedia.
        var missingId: Int = R.id.btnClose
        val button = ViewBindingUtils.findChildViewById(view, missingId) as ImageButton?
        if (button != null) {
            missingId = R.id.ivMedia
            val view1 = ViewBindingUtils.findChildViewById(view, missingId) as ShapeableImageView?
            if (view1 != null) {
                missingId = R.id.tvError
                val view2 = ViewBindingUtils.findChildViewById(view, missingId) as TextView?
                if (view2 != null) {
                    val d = SelectedAttachmentMediaBinding(view as ConstraintLayout, button, view1, view2)
                    // The callback and limit are copied into the holder at creation, so changing
                    // them later does not reach existing holders.
                    return MediaViewHolder(d, onAttachmentCancelled, maxFileSize)
                }
            }
        }

        val resourceName: String = view.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    class MediaViewHolder(
        val binding: SelectedAttachmentMediaBinding,
        val onAttachmentCancelled: (Attachment3) -> Unit,
        val maxFileSize: Long,
    ) : BaseListAdapter.BaseViewHolder<Attachment3>(binding.root) {

        var attachment: Attachment3? = null

        /**
         * Runs once per holder and applies the corner radius from the dimension resource to all
         * four corners of the media view.
         */
        init {
            binding.btnClose.setOnClickListener(ItemClickListener8(this))
            val radius: Float = ChatUtils.getDimenPixelSize(
                context,
                R.dimen.stream_ui_selected_attachment_corner_radius
            ).toFloat()
            val c: ShapeableImageView = binding.ivMedia
            val builder = ShapeAppearanceModel.Builder()
            builder.setAllCornerSizes(radius)
            val model: ShapeAppearanceModel = builder.build()
            c.setShapeAppearanceModel(model)
        }

        override fun bindItem(item: Attachment3) {
            attachment = item
            // Only the exact type "video" gets a thumbnail with a placeholder; every other type
            // loads the uri as an image.
            if (item.type == "video") {
                val c: ShapeableImageView = binding.ivMedia
                c.loadVideoThumbnail(item.uri, R.drawable.stream_ui_placeholder)
            } else {
                val c: ShapeableImageView = binding.ivMedia
                c.load(item.uri)
            }

            // The test is strictly greater, so a file of exactly maxFileSize shows no error. The
            // else branch hides an error that a recycled view may still show.
            if (item.size > maxFileSize) {
                val d: View = binding.tvError
                d.setVisibility(View.VISIBLE)
                binding.tvError.setText(context.getString(R.string.stream_ui_message_input_error_file_size))
            } else {
                val d: View = binding.tvError
                d.setVisibility(View.GONE)
            }
        }
    }
}
