package obfuscated;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetToggleListener implements View.OnClickListener {

    public final BottomSheetBehavior behavior;

    /**
     * Calls L(3) when G is 4, otherwise L(4). These numbers match STATE_EXPANDED and
     * STATE_COLLAPSED in BottomSheetBehavior.
     */
    @Override
    public final void onClick(View view) {
        BottomSheetBehavior behavior = this.behavior;

        if (behavior.G == 4) {
            behavior.L(3);

        } else {
            behavior.L(4);
        }
    }

    public BottomSheetToggleListener(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }
}
