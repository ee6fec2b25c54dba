/*
 * Click listener that flips a Material bottom sheet between collapsed and expanded through the
 * BottomSheetBehavior passed to its constructor.
 */
package obfuscated;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetToggleListener implements View.OnClickListener {

    public final BottomSheetBehavior behavior;

    /**
     * Expands a collapsed sheet, otherwise collapses it.
     */
    @Override
    public final void onClick(View view) {
        BottomSheetBehavior behavior = this.behavior;

        if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        } else {
            // Any state other than collapsed, such as expanded, hidden, dragging or settling,
            // lands here and is set to collapsed.
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    public BottomSheetToggleListener(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }
}
