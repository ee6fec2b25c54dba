package obfuscated

import androidx.lifecycle.Observer
import app.lanravo.scene.chat.channeldetails.attachments.media.ChatMediaFragment

/**
 * The media tab's download observer (written from ChatMediaFragment; the same steps as the docs tab's download
 * case of ChangeObserver2): a download in progress shows the loading view; a saved file opens in an app for its
 * type; a failure shows its message (none for a blank one). Both ends hide the loading view.
 */
class FileResultObserver(@JvmField val fragment: ChatMediaFragment) : Observer<Resource2<Attachment2>> {
    override fun onChanged(value: Resource2<Attachment2>) {
        val binding = fragment.binding ?: return
        showFileResult(fragment.requireActivity(), binding.loadingView, value)
    }
}
