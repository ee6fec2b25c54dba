package obfuscated;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Holds a bottom sheet behavior and an expanded flag; declares no methods of its own.
 */
public final class BottomSheetInsetsListener implements InsetsHelper.InsetsListener {
    public final BottomSheetBehavior behavior;
    public final boolean expanded;

    public BottomSheetInsetsListener(BottomSheetBehavior bottomSheetBehavior, boolean z) {
        this.behavior = bottomSheetBehavior;
        this.expanded = z;
    }
}
