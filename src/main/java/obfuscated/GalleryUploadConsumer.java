/*
 * Handles a tap on the gallery-upload button in the message list. It logs an analytics event for
 * the current channel, then either opens a picker for images and videos or asks for storage
 * permission. The picker opens only if read permission is granted, or always below API 23, where
 * permissions are granted at install.
 */
package obfuscated;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import app.lanravo.scene.chat.messagelist.MessageListActivity;
import app.lanravo.scene.chat.messagelist.attachment.AttachmentHelper;

import io.getstream.chat.android.client.models.Channel;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryUploadConsumer implements io.reactivex.functions.Consumer<Object> {
    public final MessageListActivity activity;

    public GalleryUploadConsumer(MessageListActivity messageListActivity) {
        this.activity = messageListActivity;
    }

    @Override
    public final void accept(Object unit) {
        MessageListActivity.Companion companion = MessageListActivity.Companion;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        GroupEventTracker chatAnalytics = this.activity.getChatAnalytics();
        String channelId = this.activity.getChannelId();
        Intrinsics.checkNotNullExpressionValue(channelId, "channelId");
        Channel channel = this.activity.getChannel();
        // A missing channel and a channel with a null name both log an empty name, so the tracker
        // never gets null.
        String str = "";
        String name = channel == null ? str : channel.getName();
        if (name != null) {
            str = name;
        }
        chatAnalytics.trackGroupChatItemClick("btn_upload_gallery", channelId, str, "gallery");
        if (Build.VERSION.SDK_INT < 23 || androidx.core.content.ContextCompat.checkSelfPermission(this.activity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            AttachmentHelper attachmentHelper = this.activity.attachmentHelper;
            if (attachmentHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("attachmentHelper");
                throw null;
            }
            androidx.activity.result.ActivityResultLauncher<Intent> mediaLauncher = attachmentHelper.pickLauncher;
            // Both the helper and its launcher must be set before this runs; if either is unset,
            // it throws UninitializedPropertyAccessException.
            if (mediaLauncher != null) {
                mediaLauncher.launch(new Intent("android.intent.action.GET_CONTENT").setType("image/*").putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/*", "video/*"}));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("getMedia");
                throw null;
            }
        } else {
            this.activity.requestExternalStoragePermission();
        }
    }
}
