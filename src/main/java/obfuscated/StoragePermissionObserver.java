/*
 * Handles the storage permission result for the channel property screen: a grant opens the
 * gallery, a denial shows the denial message through ToastHelper.
 */
package obfuscated;

import android.os.Handler;
import android.os.Looper;

import app.lanravo.scene.chat.createchannel.channelproperty.EnterChannelPropertyActivity;
import app.selravo.R;
import kotlin.jvm.internal.Intrinsics;

public final class StoragePermissionObserver implements androidx.activity.result.ActivityResultCallback<Boolean> {

    public final EnterChannelPropertyActivity activity;

    @Override
    public final void onActivityResult(final Boolean any) {
        final EnterChannelPropertyActivity activity = this.activity;
        // Auto-unboxing: a null result would throw NullPointerException here.
        final boolean granted = any;
        final EnterChannelPropertyActivity.Companion companion = EnterChannelPropertyActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if(granted) {
            activity.openGallery();
        } else {
            final String message = activity.getString(R.string.storage_permission_denied);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.storage_permission_denied)");
            // Blank messages are skipped; otherwise ToastHelper gets the text, 0 and a Handler
            // bound to the main looper, tying it to the UI thread whichever thread calls this.
            if(!kotlin.text.StringsKt.isBlank(message))
                ToastHelper.show(message, 0, new Handler(Looper.getMainLooper()));
        }
    }

    public StoragePermissionObserver(final EnterChannelPropertyActivity activity) {
        this.activity = activity;
    }

}
