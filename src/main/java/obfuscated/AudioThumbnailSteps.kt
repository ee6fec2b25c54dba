package obfuscated

import android.net.Uri
import app.lanravo.scene.chat.messagelist.attachment.AddAudioThumbnailFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The audio thumbnail screen's two steps that stand nowhere in the tree, written from their callers
 * (AddAudioThumbnailFragment.cacheAttachment and the send coroutine addAudioThumbnail).
 */

/** Shows the cached copy of the picked image on the main thread and keeps it as the fragment's thumbnail. */
suspend fun showCachedThumbnail(file: File, fragment: AddAudioThumbnailFragment) {
    withContext(Dispatchers.Main) {
        fragment.thumbnail = file
        fragment.showThumbnail(Uri.fromFile(file))
    }
}

/** Hands the screen's result (the audio with its thumbnail, if one was picked) to the host's result listener. */
suspend fun loadThumbnail(fragment: AddAudioThumbnailFragment) {
    withContext(Dispatchers.Main) {
        fragment.resultListener?.onResult()
    }
}
