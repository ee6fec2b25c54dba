package obfuscated;

import android.view.View;

import io.getstream.chat.android.ui.message.input.attachment.camera.internal.CameraAttachmentFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * The chat camera attachment's click listener (it shared MultiClickListener under the ids other
 * than 0): the target is a CameraAttachmentFragment and its H method runs. A mismatched target
 * throws ClassCastException.
 */
public final class CameraAttachmentClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    @Override
    public final void onClick(final View view) {
        switch (this.id) {
            default: {
                final CameraAttachmentFragment cameraAttachmentFragment = (CameraAttachmentFragment)this.target;
                final CameraAttachmentFragment.a_2 companion = CameraAttachmentFragment.r;
                Intrinsics.checkNotNullParameter((Object)cameraAttachmentFragment, "this$0");
                cameraAttachmentFragment.H();
                break;
            }
        }
    }

    public CameraAttachmentClickListener(final Object target, final int id) {
        this.id = id;
        this.target = target;
    }
}
