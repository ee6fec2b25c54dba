/*
 * Result callback bound to a message list activity and one attachment: it first dismisses the
 * activity's loading dialog, and when the result object is a DeepLink it opens the watch screen
 * with the attachment's getOgUrl value, the link's target id and a deep-link marker as extras.
 */
package obfuscated;

import android.content.Intent;

import app.lanravo.revamp.model.DeepLink;
import app.lanravo.revamp.watch.ui.WatchActivity;
import app.lanravo.scene.chat.messagelist.MessageListActivity;

import io.getstream.chat.android.client.models.Attachment;
import kotlin.jvm.internal.Intrinsics;

public final class WatchDeepLinkHandler implements ActivityResultListener {
    public final MessageListActivity activity;
    public final Attachment attachment;

    public WatchDeepLinkHandler(MessageListActivity messageListActivity, Attachment attachment) {
        this.activity = messageListActivity;
        this.attachment = attachment;
    }

    @Override
    public final void onOptionSelected(int i, int i2, int i3, final Object obj) {
        final MessageListActivity messageListActivity = this.activity;
        final Attachment attachment = this.attachment;
        MessageListActivity.MessageListNavigator messageListNavigator = MessageListActivity.Companion;
        // These checks throw before the dialog is dismissed, so a null activity or attachment
        // leaves it showing.
        Intrinsics.checkNotNullParameter(messageListActivity, "this$0");
        Intrinsics.checkNotNullParameter(attachment, "$attachment");
        messageListActivity.getLoadingDialog().dismiss();
        // Any other result, including null, ends here with no navigation.
        if (obj instanceof DeepLink) {
            Intent intent = new Intent(messageListActivity, WatchActivity.class);
            intent.putExtra("DEEPLINK_INFO", attachment.getOgUrl());
            intent.putExtra("trail_id", ((DeepLink) obj).getTargetId());
            intent.putExtra("IS_DEEP_LINK_TRAIL", true);
            messageListActivity.startActivity(intent);
        }
    }
}
