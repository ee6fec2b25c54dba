/*
 * Drives the recorded screen's bottom-sheet visuals from slide progress: onSlide resizes the
 * activity's flashlightParent and fades the sheet, and state changes are ignored.
 */
package obfuscated;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.lanravo.selravo.vlogging.activity.RecordedActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class RecordedBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final RecordedActivity activity;

    @Override
    public final void onSlide(@NonNull View bottomSheet, float slideOffset) {
        // Both heights are in dp, that is, pixels divided by densityDpi / 160. height2 scales the
        // sheet height by the offset.
        int height1 = (int) (bottomSheet.getHeight() / (activity.getResources().getDisplayMetrics().densityDpi / 160.0F));
        int height2 = (int) ((bottomSheet.getHeight() * slideOffset) / (activity.getResources().getDisplayMetrics().densityDpi / 160.0F));

        int bottomSheetPeekHeight = 56;
        // Within the last 56 dp, the parent's height follows the sheet's travel. For example, a
        // 400 dp sheet at offset 0.95 gives height2 = 380 and alpha = 380 - 344 = 36 dp, which is
        // 72 px at 320 dpi. Outside that range the height is 0.
        if (height1 - height2 < 57) {
            ViewGroup.LayoutParams flashlightParentParams = activity.flashlightParent.getLayoutParams();
            float alpha = (height2 - (height1 - bottomSheetPeekHeight)) * 56 / (height1 - (height1 - bottomSheetPeekHeight));
            flashlightParentParams.height = (int) (activity.getResources().getDisplayMetrics().densityDpi / 160.0f * alpha);
        } else {
            activity.flashlightParent.getLayoutParams().height = 0;
        }

        // Layout is requested only above offset 0.8; below that, the new height is only stored in
        // the params.
        if (slideOffset > 0.8) {
            activity.flashlightParent.requestLayout();
        }

        // The sheet's alpha follows (6.5^offset - 1) / 4, which is 0 at offset 0 and about 0.39 at
        // offset 0.5.
        bottomSheet.setAlpha((float) (Math.pow(6.5f, slideOffset) - 1.0f) / 4.0f);
    }

    @Override
    public final void onStateChanged(@NonNull View bottomSheet, int newState) {
    }

    public RecordedBottomSheetCallback(RecordedActivity recordedActivity) {
        activity = recordedActivity;
    }
}
