/*
 * Receives the attachment selection result as a Bundle, reads the "bundle_attachments" set, passes
 * it to the dialog's o listener and closes the dialog.
 */
package obfuscated

import android.os.Bundle
import com.qualerex.sdk.chat.model.AttachmentMetaData
import io.getstream.chat.android.ui.message.input.attachment.AttachmentSelectionDialogFragment

/**
 * The [BundleEventListener] used to receive the selected attachments from the [AttachmentSelectionDialogFragment].
 */
class AttachmentSelectionResultListener(private val dialogFragment: AttachmentSelectionDialogFragment) :
    BundleEventListener {

    override fun onBundleEvent(requestKey: String, bundle: Bundle) {
        val attachments = bundle.getSerializable("bundle_attachments") as Set<AttachmentMetaData>

        // Every selection is reported as FILE, and the dialog is dismissed even when o is null.
        dialogFragment.o?.onAttachmentsSelected(attachments, AttachmentType.FILE)

        dialogFragment.dismiss()
    }
}
