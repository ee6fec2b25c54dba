/*
 * Binds one file attachment into a list row and gives it a rounded, outlined background. The
 * constructor installs whichever listeners were supplied and sets a default background. bindItem
 * stores the attachment, applies text styles, the icon and the title, and picks the action button
 * and size text from the upload state. It then calls updateUploadState, which swaps the size text
 * for uploaded-of-total progress while the upload is Idle or InProgress. Last, bindItem replaces
 * the default background with one built from style.
 */
package obfuscated

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.ui.R

internal class AttachmentViewHolder(
    internal val binding: FileAttachmentBinding,
    clickListener: SelectionListener?,
    longClickListener: Releasable2?,
    actionClickListener: OnActionClickListener?,
    internal val style: FileAttachmentViewStyle,
) : BaseViewHolder<Attachment>(binding.root) {

    companion object {
        /**
         * Computed once from 12dp and 1dp and shared by every holder for the default background.
         */
        private val cornerRadius: Float = DimensionUtils.dpToPx(12)
        private val strokeWidth: Float = DimensionUtils.dpToPx(1)
    }

    /**
     * The item last passed to bindItem; it stays null until the first bind.
     */
    internal var attachment: Attachment? = null

    init {
        // Each listener is installed only when its argument is non-null, so a missing listener
        // leaves that view without a handler.
        clickListener?.let { binding.root.setOnClickListener(RootClickListener(this, it, 1)) }
        longClickListener?.let { binding.root.setOnLongClickListener(RootLongClickListener(it)) }
        actionClickListener?.let { binding.actionButton.setOnClickListener(ActionButtonClickListener(this, it, 1)) }
        val androidMDBuilder = ShapeAppearanceModel.Builder()
        androidMDBuilder.c(cornerRadius)
        val androidMaterialDrawable = MaterialShapeDrawable(ShapeAppearanceModel(androidMDBuilder))
        androidMaterialDrawable.t(
            strokeWidth,
            ColorLookup.getColor(itemView.context, R.color.stream_ui_grey_whisper))
        androidMaterialDrawable.setTint(
            ColorLookup.getColor(itemView.context, R.color.stream_ui_white))
        // This default background lasts only until bindItem replaces it.
        binding.root.background = androidMaterialDrawable
    }

    override fun bindItem(item: Attachment) {
        attachment = item
        val style = style
        style.titleTextStyle.apply(binding.fileTitle)
        style.fileSizeTextStyle.apply(binding.fileSize)
        AttachmentPreviewLoader.loadAttachmentPreview(binding.fileTypeIcon, item)
        binding.fileTitle.text = AttachmentUtils.getAttachmentTitle(item)
        // Branch order matters: Success with fileSize 0 is caught here, so it hides the button
        // instead of reaching the failed-icon branch below.
        if (item.uploadState is Attachment.UploadState.Idle ||
            item.uploadState is Attachment.UploadState.InProgress ||
            item.uploadState is Attachment.UploadState.Success && item.fileSize == 0) {
            binding.actionButton.visibility = View.GONE
            // When there is no upload the size shows as zero bytes.
            binding.fileSize.text = DurationFormatter.formatByteSize(item.upload?.length() ?: 0L)
        } else if (item.uploadState is Attachment.UploadState.Failed || item.fileSize == 0) {
            binding.actionButton.visibility = View.VISIBLE
            binding.actionButton.setImageDrawable(style.failedAttachmentIcon)
            binding.fileSize.text = DurationFormatter.formatByteSize(item.upload?.length() ?: 0L)
        } else {
            binding.actionButton.visibility = View.VISIBLE
            binding.actionButton.setImageDrawable(style.actionButtonIcon)
            // Only this branch shows the attachment's own fileSize; the others use the upload
            // length.
            binding.fileSize.text = DurationFormatter.formatByteSize(item.fileSize.toLong())
        }
        binding.progressBar.indeterminateDrawable = style.progressBarDrawable
        binding.progressBar.visibility =
            if (item.uploadState is Attachment.UploadState.InProgress) View.VISIBLE
            else View.GONE
        // This must run after the branches above, since for Idle and InProgress it overwrites the
        // size text they set.
        updateUploadState(item)
        val androidMDBuilder = ShapeAppearanceModel.Builder()
        val cornerRadius = style.cornerRadius
        // The same corner shape is used for all four corners
        val corner = ShapeCorners.create(0)
        androidMDBuilder.a = corner
        ShapeAppearanceModel.Builder.b(corner)
        androidMDBuilder.b = corner
        ShapeAppearanceModel.Builder.b(corner)
        androidMDBuilder.c = corner
        ShapeAppearanceModel.Builder.b(corner)
        androidMDBuilder.d = corner
        ShapeAppearanceModel.Builder.b(corner)
        androidMDBuilder.c(cornerRadius)
        // The fill, stroke color and stroke width come from style, so the row follows the
        // configured style on each bind.
        val androidMaterialDrawable = MaterialShapeDrawable(ShapeAppearanceModel(androidMDBuilder))
        androidMaterialDrawable.p(ColorStateList.valueOf(style.backgroundColor))
        androidMaterialDrawable.v(ColorStateList.valueOf(style.strokeColor))
        androidMaterialDrawable.x(style.strokeWidth)
        binding.root.background = androidMaterialDrawable
    }

    fun showUploadProgress(textView: TextView, uploaded: Long, total: Long) {
        // Both counts go through the same byte formatter; for example, 512 of 2048 bytes fills the
        // string with the formatted 512 first and 2048 second.
        val fileSize = DurationFormatter.formatByteSize(total)
        val fileSizeUploaded = DurationFormatter.formatByteSize(uploaded)
        textView.text =
            context.getString(
                R.string.stream_ui_message_list_attachment_upload_progress,
                fileSizeUploaded,
                fileSize)
    }

    fun updateUploadState(item: Attachment) {
        val uploadState = item.uploadState
        // Idle shows zero uploaded out of the upload length, or out of zero when there is no
        // upload; states other than Idle and InProgress leave the text unchanged.
        if (uploadState is Attachment.UploadState.Idle) {
            showUploadProgress(binding.fileSize, 0L, item.upload?.length() ?: 0L)
        } else if (uploadState is Attachment.UploadState.InProgress) {
            val progress: Attachment.UploadState.InProgress = uploadState
            showUploadProgress(binding.fileSize, progress.bytesUploaded, progress.totalBytes)
        }
    }

    fun releaseResources() {}

    /**
     * Unbinding only calls releaseResources, which does nothing here.
     */
    override fun unbind() {
        releaseResources()
    }
}
