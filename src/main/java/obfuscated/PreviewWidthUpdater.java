/*
 * Records the width of the trimmer's controls container into the fragment's containerWidth field.
 */
package obfuscated;

import app.lanravo.revamp.fragment.VideoPreviewFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewWidthUpdater implements Runnable {

    public final VideoPreviewFragment fragment;

    @Override
    public final void run() {
        final VideoPreviewFragment fragment = this.fragment;
        final int mode = VideoPreviewFragment.MODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        final VideoTrimmerBinding videoTrimmerBinding = fragment.binding;
        // An unassigned binding throws UninitializedPropertyAccessException naming binding; run
        // this after the view is bound and laid out, since getWidth is 0 before layout.
        if(videoTrimmerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else
            fragment.containerWidth = videoTrimmerBinding.controlsContainer.getWidth();
    }

    public PreviewWidthUpdater(final VideoPreviewFragment fragment) {
        this.fragment = fragment;
    }
}
