/*
 * A callable action that, each time it is invoked, shows a short download-started toast and
 * returns a SuspendCall. That call wraps an AttachmentDownloadTask for this attachment and is
 * bound to the chat client's scope.
 */
package obfuscated

import android.widget.Toast
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.ui.R
import io.getstream.chat.android.ui.message.list.MessageListView

class AttachmentDownloadAction(
    private val messageListView: MessageListView,
    private val attachment: Attachment,
) : Function0<k90<Unit>> {
    override fun invoke(): k90<Unit> {
        // The toast appears on every invoke, before the call is built and returned.
        Toast.makeText(
            messageListView.context,
            messageListView.context.getString(R.string.stream_ui_message_list_download_started),
            Toast.LENGTH_SHORT,
        ).show()
        val client = sl0.w.d()
        val context = messageListView.context
        return SuspendCall(ClientScopes.of(client).scope, AttachmentDownloadTask(context, attachment, null))
    }
}
