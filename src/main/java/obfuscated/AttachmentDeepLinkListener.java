/*
 * Handles the result of a request made from the chat thread screen for an attachment. It always
 * dismisses the screen's progress dialog first, and opens the watch screen only when the result
 * object is a DeepLink.
 */
package obfuscated;

import android.content.Intent;

import app.lanravo.revamp.model.DeepLink;
import app.lanravo.revamp.watch.ui.WatchActivity;
import app.lanravo.scene.chat.thread.ChatThreadActivity;

import io.getstream.chat.android.client.models.Attachment;

public final class AttachmentDeepLinkListener implements ActivityResultListener {
    public final ChatThreadActivity activity;
    public final Attachment attachment;

    public AttachmentDeepLinkListener(ChatThreadActivity chatThreadActivity, Attachment attachment) {
        this.activity = chatThreadActivity;
        this.attachment = attachment;
    }

    @Override
    public final void onResult(int i, int j, int k, Object obj) {
        ChatThreadActivity chatThreadActivity = this.activity;
        Attachment attachment = this.attachment;
        chatThreadActivity.getProgressDialog().dismiss();
        // Any other result, null included, only closes the dialog. The three int arguments are not
        // read.
        if (obj instanceof DeepLink) {
            Intent intent = new Intent(chatThreadActivity, WatchActivity.class);
            // The attachment's og URL and the link's target id travel as extras, with a flag
            // marking the launch as a deep-link trail.
            intent.putExtra("DEEPLINK_INFO", attachment.getOgUrl());
            intent.putExtra("trail_id", ((DeepLink) obj).getTargetId());
            intent.putExtra("IS_DEEP_LINK_TRAIL", true);
            chatThreadActivity.startActivity(intent);
        }
    }
}
