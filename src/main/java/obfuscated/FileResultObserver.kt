package obfuscated

import android.os.Handler
import android.os.Looper
import android.view.View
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
        when (value) {
            is Resource2.Loading -> binding.loadingView.visibility = View.VISIBLE
            is Resource2.Success -> {
                ChatShareHelper.openFile(fragment.requireActivity(), value.data.uri, value.data.mimeType)
                binding.loadingView.visibility = View.GONE
            }
            is Resource2.Failure -> {
                val message = value.message ?: ""
                if (message.isNotBlank()) {
                    ToastUtils.postNotification(message, 0, Handler(Looper.getMainLooper()))
                }
                binding.loadingView.visibility = View.GONE
            }
            is Resource2.Error -> binding.loadingView.visibility = View.GONE
        }
    }
}
