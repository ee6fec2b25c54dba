package obfuscated

import app.lanravo.scene.chat.messagelist.attachment.AddAudioThumbnailFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private suspend fun AddAudioThumbnailFragment.addAudioThumbnail() {
        // The launch is not awaited, so the steps below run without waiting for loadThumbnail.
        CoroutineScope(Dispatchers.IO).launch {
            loadThumbnail(this@addAudioThumbnail)
        }
        callback?.invoke()
        // updateState gets 1 without a thumbnail and 0 with one.
        if (thumbnail == null) {
            updateState(1)
        } else {
            updateState(0)
        }
    }
