/*
 * Activity result contract that opens the document picker for openable files of any type with
 * multiple selection allowed, and turns the reply into a list of Uris.
 */
package obfuscated

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract as ResultContract
import io.getstream.chat.android.core.internal.InternalStreamChatApi

/**
 * Contract that picks multiple documents of any type.
 */
@InternalStreamChatApi
public class OpenMultipleDocumentsContract : ResultContract<Unit, List<Uri>>() {
    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            type = "*/*"
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> {
        // A single pick comes back in data as a one-item list; a result code other than RESULT_OK
        // gives null here and falls through.
        val uri = intent.takeIf { resultCode == Activity.RESULT_OK }
            ?.data
        if (uri != null) return listOf(uri)

        // Several picks come back in clipData, with each item's uri copied in order; a cancelled
        // reply or one without clipData returns an empty list.
        val clipData = intent.takeIf { resultCode == Activity.RESULT_OK }
            ?.clipData
            ?: return emptyList()

        val uris = ArrayList<Uri>()
        for (i in 0 until clipData.itemCount) {
            uris.add(clipData.getItemAt(i).uri)
        }
        return uris
    }
}
