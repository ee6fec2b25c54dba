/*
 * Handles the result of an activity launched to pick an attachment. A successful result that
 * carries a data Uri becomes an intent for the caption screen, holding the Uri as a string and the
 * helper's channel id. That intent is started through the helper's caption launcher. A cancelled
 * result, a missing intent or a missing Uri ends the call with nothing done.
 */
package obfuscated;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import app.lanravo.scene.chat.messagelist.attachment.AddCaptionActivity;
import app.lanravo.scene.chat.messagelist.attachment.AttachmentHelper;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentCaptionCallback implements ActivityResultCallback<ActivityResult> {
    public final AttachmentHelper attachmentHelper;

    public AttachmentCaptionCallback(AttachmentHelper attachmentHelper) {
        this.attachmentHelper = attachmentHelper;
    }

    @Override
    public final void onActivityResult(ActivityResult object) {
        AttachmentHelper attachmentHelper = this.attachmentHelper;
        ActivityResult activityResult = object;
        Intrinsics.checkNotNullParameter(attachmentHelper, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // Only RESULT_OK goes on; RESULT_CANCELED or any other code returns silently.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent resultData = activityResult.getData();
            if (resultData != null) {
                Uri uri = resultData.getData();
                if (uri != null) {
                    AddCaptionActivity.Companion companion = AddCaptionActivity.Companion;
                    androidx.appcompat.app.AppCompatActivity activity = attachmentHelper.getActivity();
                    String groupId = attachmentHelper.getChannelId();
                    Intrinsics.checkNotNullParameter(activity, "context");
                    Intrinsics.checkNotNullParameter(groupId, "groupId");
                    Intent intent = new Intent(activity, AddCaptionActivity.class);
                    intent.putExtra("uri", uri.toString());
                    // The channel id is stored under the "messageId" key, so the caption screen
                    // must read it from that key.
                    intent.putExtra("messageId", groupId);
                    ActivityResultLauncher<Intent> launcher = attachmentHelper.captureLauncher;
                    // captureLauncher must be set before this callback fires; if it is still null,
                    // the call throws an uninitialized-property exception that names
                    // startForCaption.
                    if (launcher != null) {
                        launcher.launch(intent);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("startForCaption");
                        // Never reached, because the call above always throws; it only satisfies
                        // the compiler's flow check.
                        throw null;
                    }
                }
            }
        }
    }
}
