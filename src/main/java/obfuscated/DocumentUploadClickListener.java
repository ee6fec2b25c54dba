/*
 * Reacts to each emission of an RxJava stream of Unit events on the chat screen. It logs an
 * upload-document click, then either opens a document picker or asks for storage read permission
 * first. The analytics call runs before the permission check, so the click is tracked even when
 * the picker does not open.
 */
package obfuscated;

import android.content.pm.PackageManager;
import android.os.Build;

import app.lanravo.scene.chat.messagelist.MessageListActivity;
import app.lanravo.scene.chat.messagelist.attachment.AttachmentHelper;

import io.getstream.chat.android.client.models.Channel;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentUploadClickListener implements io.reactivex.functions.Consumer<Object> {
    public final MessageListActivity activity;

    public DocumentUploadClickListener(MessageListActivity messageListActivity) {
        this.activity = messageListActivity;
    }

    @Override
    public final void accept(Object obj) {
        MessageListActivity messageListActivity = this.activity;
        // Each emission must be Unit, and anything else fails this cast.
        Unit unit = (Unit) obj;
        MessageListActivity.Companion messageListNavigator = MessageListActivity.Companion;
        Intrinsics.checkNotNullParameter(messageListActivity, "this$0");
        GroupEventTracker chatAnalytics = messageListActivity.getChatAnalytics();
        String channelId = messageListActivity.getChannelId();
        Intrinsics.checkNotNullExpressionValue(channelId, "channelId");
        Channel channel = messageListActivity.getChannel();
        String str;
        // A missing channel or a missing channel name is logged as an empty string.
        if (channel == null || (str = channel.getName()) == null) {
            str = "";
        }
        chatAnalytics.trackGroupChatItemClick("btn_upload_document", channelId, str, "document");
        // Below API 23, storage permission is granted at install time, so the runtime check only
        // applies from 23 on.
        if (Build.VERSION.SDK_INT < 23 || androidx.core.content.ContextCompat.checkSelfPermission(messageListActivity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            AttachmentHelper attachmentHelper = messageListActivity.attachmentHelper;
            if (attachmentHelper != null) {
                // Both the helper and its launcher are late-initialised, so reading either before
                // setup throws instead of quietly skipping the picker.
                ActivityResultLauncher<String> activityResultLauncher = attachmentHelper.getContentLauncher;
                if (activityResultLauncher != null) {
                    // The MIME pattern limits the picker to application types such as PDF and
                    // office documents.
                    activityResultLauncher.launch("application/*");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("getContent");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("attachmentHelper");
                throw null;
            }
        } else {
            // Without permission, this click opens no picker and leaves the request to the
            // activity.
            messageListActivity.requestExternalStoragePermission();
        }
    }
}
