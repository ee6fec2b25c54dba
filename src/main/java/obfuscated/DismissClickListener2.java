package obfuscated;

import android.view.View;

import app.lanravo.revamp.tags.VideoQualityBottomSheetDialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the video quality bottom sheet when clicked.
 */
public final class DismissClickListener2 implements View.OnClickListener {
    public final VideoQualityBottomSheetDialog dialog;

    public DismissClickListener2(VideoQualityBottomSheetDialog videoQualityBottomSheetDialog) {
        this.dialog = videoQualityBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetDialogFragment bottomSheetDialogFragment = this.dialog;
        int i = VideoQualityBottomSheetDialog.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(bottomSheetDialogFragment, "this$0");
        bottomSheetDialogFragment.dismiss();
    }
}
