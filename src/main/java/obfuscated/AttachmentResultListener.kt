/*
 * Reacts to a bundle event by reading the chosen attachment set, passing it on tagged as camera
 * attachments, and dismissing the dialog.
 */
package obfuscated

import android.os.Bundle

import com.qualerex.sdk.chat.model.AttachmentMetaData

import io.getstream.chat.android.ui.message.input.attachment.AttachmentSelectionDialogFragment

class AttachmentResultListener(val fragment: AttachmentSelectionDialogFragment) : BundleEventListener {

    override fun onBundleEvent(eventName: String, args: Bundle) {
        with(fragment) {
            @Suppress("UNCHECKED_CAST")
            val resultAttachments = args.getSerializable("bundle_attachments") as Set<AttachmentMetaData>
            o?.onAttachmentsSelected(resultAttachments, AttachmentType.CAMERA)
            dismiss()
        }
    }

}
