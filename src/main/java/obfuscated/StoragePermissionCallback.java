/*
 * Handles the result of a storage permission request on the channel details screen. A granted
 * result starts the profile picture request; a denied result shows a message.
 */
package obfuscated;

import android.os.Handler;
import android.os.Looper;

import app.lanravo.scene.chat.channeldetails.ChannelDetailsActivity;
import app.selravo.R;
import kotlin.jvm.internal.Intrinsics;

public final class StoragePermissionCallback implements ResultCallback {
    public final ChannelDetailsActivity activity;

    public StoragePermissionCallback(ChannelDetailsActivity channelDetailsActivity) {
        this.activity = channelDetailsActivity;
    }

    @Override
    public final void onResult(Object obj) {
        ChannelDetailsActivity channelDetailsActivity = this.activity;
        // The result must be a Boolean, or the cast fails.
        Boolean bool = (Boolean) obj;
        int i = ChannelDetailsActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(channelDetailsActivity, "this$0");
        if (bool.booleanValue()) {
            // Returning here means no message is shown when the permission is granted.
            channelDetailsActivity.requestProfilePicture();
            return;
        }
        // Permission denied: tell the user, unless the message is blank
        String string = channelDetailsActivity.getString(R.string.storage_permission_denied);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.storage_permission_denied)");
        if (!TextChecks.isBlank(string)) {
            // The helper is given duration 0 and a handler bound to the main looper.
            ToastHelper.show(string, 0, new Handler(Looper.getMainLooper()));
        }
    }
}
