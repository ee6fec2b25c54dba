/*
 * Stateless show listener, shared through INSTANCE, that finds the shown dialog's
 * design_bottom_sheet frame and configures its BottomSheetBehavior by calling J(true) and L(3) and
 * setting E.
 */
package obfuscated;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import app.lanravo.revamp.fragment.EditTrailFragment2;
import app.selravo.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetShowListener3 implements DialogInterface.OnShowListener {
    public static final BottomSheetShowListener3 INSTANCE = new BottomSheetShowListener3();

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The cast throws ClassCastException if the listener is attached to any other dialog type.
        com.google.android.material.bottomsheet.a_2 dialog = (com.google.android.material.bottomsheet.a_2) dialogInterface;
        int i = EditTrailFragment2.REQUEST_CODE;
        FrameLayout frameLayout = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
        // If the dialog has no such frame, nothing is changed.
        if (frameLayout != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.F(frameLayout);
            behavior.J(true);
            behavior.L(3);
            behavior.E = true;
        }
    }
}
