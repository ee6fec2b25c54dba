package obfuscated

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import app.lanravo.scene.chat.channeldetails.attachments.docs.DocsFragment

/**
 * The docs tab's download observer: case 1 (DocsFragment) of the merged ChangeObserver2, which stays listed with
 * its shop and message-list cases. A download in progress shows the progress bar; the saved file opens in an app
 * for its type (ChatShareHelper's `share` of that case = `openFile`, the same path and mime type); a failure shows
 * its message (none for a blank one). Both ends hide the progress bar.
 */
class DownloadObserver(@JvmField val fragment: DocsFragment, @JvmField val type: Int) : Observer<Resource2<Attachment2>> {
    override fun onChanged(value: Resource2<Attachment2>) {
        val binding = fragment.binding ?: return
        if (value is Resource2.Loading) fragment.initialized = true
        showFileResult(fragment.requireActivity(), binding.progressBar, value)
    }
}

/**
 * A chat file's download, as the docs and media tabs show it: in progress, [progress] shows; the saved file opens in
 * an app for its type; a failure shows its message (none for a blank one). Both ends hide [progress].
 */
internal fun showFileResult(activity: Activity, progress: View, value: Resource2<Attachment2>) {
    when (value) {
        is Resource2.Loading -> progress.visibility = View.VISIBLE
        is Resource2.Success -> {
            ChatShareHelper.openFile(activity, value.data.uri, value.data.mimeType)
            progress.visibility = View.GONE
        }
        is Resource2.Failure -> {
            val message = value.message ?: ""
            if (message.isNotBlank()) {
                ToastUtils.postNotification(message, 0, Handler(Looper.getMainLooper()))
            }
            progress.visibility = View.GONE
        }
        is Resource2.Error -> progress.visibility = View.GONE
    }
}
