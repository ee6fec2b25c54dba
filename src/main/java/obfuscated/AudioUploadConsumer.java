/*
 * Handles the upload-audio action in the message list. It records an analytics click with the
 * channel id and name, then makes sure read-storage permission is granted. Only then does it open
 * a content picker for audio/mpeg files. The emitted value only signals the click, and all state
 * comes from the activity.
 */
package obfuscated;

import android.os.Build;

import app.lanravo.scene.chat.messagelist.MessageListActivity;
import app.lanravo.scene.chat.messagelist.attachment.AttachmentHelper;

import io.getstream.chat.android.client.models.Channel;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Intrinsics;

public final class AudioUploadConsumer implements io.reactivex.functions.Consumer<Object> {
    public final MessageListActivity activity;

    public AudioUploadConsumer(MessageListActivity messageListActivity) {
        this.activity = messageListActivity;
    }

    @Override
    public final void accept(Object obj) {
        MessageListActivity messageListActivity = this.activity;
        // The stream must emit kotlin.Unit; any other value makes this cast throw
        // ClassCastException.
        kotlin.Unit unitType = (kotlin.Unit) obj;
        MessageListActivity.Companion messageListNavigator = MessageListActivity.Companion;
        Intrinsics.checkNotNullParameter(messageListActivity, "this$0");
        GroupEventTracker chatAnalytics = messageListActivity.getChatAnalytics();
        String channelId = messageListActivity.getChannelId();
        Intrinsics.checkNotNullExpressionValue(channelId, "channelId");
        Channel channel = messageListActivity.getChannel();
        // A channel not loaded yet, or one without a name, is tracked with an empty name.
        String name = channel == null ? null : channel.getName();
        if (name == null) {
            name = "";
        }
        chatAnalytics.trackGroupChatItemClick("btn_upload_audio", channelId, name, "audio");
        // Runtime permissions exist from API 23 on; older versions grant at install time, so they
        // skip the check.
        if (Build.VERSION.SDK_INT >= 23) {
            int permissionState = androidx.core.content.ContextCompat.checkSelfPermission(messageListActivity, "android.permission.READ_EXTERNAL_STORAGE");
            // 0 is PackageManager.PERMISSION_GRANTED. Any other state requests the permission and
            // returns without opening the picker.
            if (permissionState != 0) {
                messageListActivity.requestExternalStoragePermission();
                return;
            }
        }
        // Reading the helper or its launcher before it is set throws
        // UninitializedPropertyAccessException, so the throw null lines are never reached.
        AttachmentHelper attachmentHelper = messageListActivity.attachmentHelper;
        if (attachmentHelper != null) {
            ActivityResultLauncher<String> activityResultLauncher = attachmentHelper.getContentLauncher;
            if (activityResultLauncher != null) {
                activityResultLauncher.launch("audio/mpeg");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("getContent");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("attachmentHelper");
            throw null;
        }
    }
}
