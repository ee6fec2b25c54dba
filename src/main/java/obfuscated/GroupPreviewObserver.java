/*
 * Drives the private group preview screen from each Resource2 state it observes. Loading calls
 * show on the preview adapter. Success binds the channel model, loads its image as a circle, logs
 * a page-landing event and then dismisses. Failure posts an error notice, dismisses and finishes
 * the activity. binding and dependency have to be set before a Success arrives, or the handler
 * throws.
 */
package obfuscated;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.lanravo.scene.chat.privatePreview.PrivateGroupPreviewActivity;
import app.selravo.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class GroupPreviewObserver implements ValueObserver {
    public final PrivateGroupPreviewActivity activity;

    public GroupPreviewObserver(PrivateGroupPreviewActivity privateGroupPreviewActivity) {
        this.activity = privateGroupPreviewActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        PrivateGroupPreviewActivity privateGroupPreviewActivity = this.activity;
        Resource2 resource2 = (Resource2) obj;
        PrivateGroupPreviewActivity.Companion companion = PrivateGroupPreviewActivity.Companion;
        Intrinsics.checkNotNullParameter(privateGroupPreviewActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(resource2, "it");
        // Resource2 is handled as Loading, Success or Failure only; any other subtype throws
        // NoWhenBranchMatchedException.
        if (resource2 instanceof Resource2.Loading) {
            privateGroupPreviewActivity.getPreviewAdapter().show();
        } else if (resource2 instanceof Resource2.Success) {
            Resource2.Success success = (Resource2.Success) resource2;
            ActivityPrivateGroupPreviewBinding binding = privateGroupPreviewActivity.binding;
            if (binding != null) {
                // The channel model goes into the layout binding before the image is loaded.
                binding.setChannel((PrivatePreviewChannelModel) success.data);
                // ic_profile_bottom is shown until the image loads, and the result is cropped to a
                // circle; the request is only built here and starts with into below.
                com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> requestBuilder = com.bumptech.glide.Glide.with(privateGroupPreviewActivity).load(((PrivatePreviewChannelModel) success.data).getImageUrl()).placeholder(R.drawable.ic_profile_bottom).circleCrop();
                // binding is read again for the target view and checked a second time, so both
                // reads have to find it set.
                ActivityPrivateGroupPreviewBinding imageBinding = privateGroupPreviewActivity.binding;
                if (imageBinding != null) {
                    requestBuilder.into(imageBinding.groupImage);
                    // dependency (the chat analytics) is only checked for initialization here; the event itself goes
                    // through AnalyticsTracker.INSTANCE.
                    if (privateGroupPreviewActivity.dependency == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dependency");
                        throw null;
                    }
                    String str = ((PrivatePreviewChannelModel) success.data).getName();
                    // A null group name is logged as an empty string, so group_name never holds
                    // null.
                    if (str == null) {
                        str = "";
                    }
                    String channelId = privateGroupPreviewActivity.getChannelId();
                    // getChannelId has to return non-null here, or the check throws before any
                    // event is logged.
                    Intrinsics.checkNotNullExpressionValue(channelId, "channelId");
                    Bundle bundle = new Bundle();
                    bundle.putString(AnalyticsKey.current_page_name.name(), "private_group_preview_screen");
                    bundle.putString(AnalyticsKey.group_id.name(), channelId);
                    bundle.putString(AnalyticsKey.group_name.name(), str);
                    // The event goes out as a manual page landing for
                    // private_group_preview_screen, carrying the group id and name.
                    AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.PAGE_LANDING, bundle, ClickTrigger.manual);
                    // The dismiss comes after logging, so a failure earlier in this branch leaves
                    // the adapter shown.
                    privateGroupPreviewActivity.getPreviewAdapter().dismiss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (resource2 instanceof Resource2.Failure) {
            // Built from a fixed prefix followed by the Failure's error, e.g. an error "timeout"
            // gives "Unable to get group details, error: timeout".
            String message = StringBuilderFactory.create("Unable to get group details, error: ").append(((Resource2.Failure) resource2).error).toString();
            Intrinsics.checkNotNullParameter(message, "message");
            if (!StringChecks.isBlank(message)) {
                // A main-looper Handler is passed along with the message, so the notice can reach
                // the main thread whichever thread delivers the change.
                BlobConcatenator.postNotification(message, 0, new Handler(Looper.getMainLooper()));
            }
            privateGroupPreviewActivity.getPreviewAdapter().dismiss();
            // Any failure closes the preview screen after the adapter is dismissed.
            privateGroupPreviewActivity.finish();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
