/*
 * Starts the thumbnail load on a new IO coroutine without waiting for it, invokes the send
 * callback, then logs the item click.
 */
package obfuscated

import app.lanravo.scene.chat.messagelist.attachment.AddAudioThumbnailFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun AddAudioThumbnailFragment.addAudioThumbnail() {
        CoroutineScope(Dispatchers.IO).launch {
            loadThumbnail(this@addAudioThumbnail)
        }
        onSendCallback?.invoke()
        // A null thumbnail logs click code 1; any other value logs 0.
        if (thumbnail == null) {
            AddAudioThumbnailFragment.logItemClick(this, 1)
        } else {
            AddAudioThumbnailFragment.logItemClick(this, 0)
        }
    }
