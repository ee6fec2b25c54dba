package obfuscated;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetToggleListener implements View.OnClickListener {

    public final BottomSheetBehavior behavior;

    /**
     * Expands (3) a collapsed (4) sheet, otherwise collapses it. These numbers match STATE_EXPANDED and
     * STATE_COLLAPSED in BottomSheetBehavior.
     */
    @Override
    public final void onClick(View view) {
        BottomSheetBehavior behavior = this.behavior;

        if (behavior.getState() == 4) {
            behavior.setState(3);

        } else {
            behavior.setState(4);
        }
    }

    public BottomSheetToggleListener(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }
}
