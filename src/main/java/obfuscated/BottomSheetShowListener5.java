/*
 * Shared shown-listener for bottom sheet dialogs. When the dialog appears, it opens its sheet
 * fully expanded and makes it hideable. It also skips the collapsed state, so dragging the sheet
 * down hides it instead of leaving it half open.
 */
package obfuscated;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import app.lanravo.revamp.activity.SelectNewTrailActivity;
import app.selravo.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener5 implements DialogInterface.OnShowListener {
    public static final BottomSheetShowListener5 INSTANCE;

    static {
        INSTANCE = new BottomSheetShowListener5();
    }

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        final int initialIndex = SelectNewTrailActivity.INITIAL_INDEX;
        // The dialog must be a BottomSheetDialog. If its sheet container is not found, nothing is
        // changed.
        final FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog)dialogInterface).findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            final BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setHideable(true);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setSkipCollapsed(true);
        }
    }
}
