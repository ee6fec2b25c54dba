package obfuscated;

import android.view.View;

import app.lanravo.selravo.vlogging.activity.RecordedActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;

/**
 * The vlog recorder's back button (moved out of GalleryDialogClickListener, where the rewriting had merged it as
 * type 1): clears the selected media first, else collapses the bottom sheet. Listed with RecordedActivity.
 */
public final class RecordedBackClickListener implements View.OnClickListener {
    public final RecordedActivity activity;

    public RecordedBackClickListener(RecordedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RecordedActivity activity = this.activity;
        List<String> mediaPaths = activity.mediaPaths;
        // Selected media paths are cleared first. The bottom-sheet call runs only when
        // none are held.
        if (mediaPaths != null && mediaPaths.size() > 0) {
            activity.mediaPaths.clear();
        } else {
            activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }
}
