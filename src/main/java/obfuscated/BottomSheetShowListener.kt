/*
 * Shown-listener for a bottom sheet dialog that opens the sheet fully expanded and lets it be
 * dismissed by dragging, skipping the collapsed state.
 */
package obfuscated

import android.content.DialogInterface
import android.widget.FrameLayout

import app.selravo.R

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object BottomSheetShowListener : DialogInterface.OnShowListener {
    // Configures the sheet's behaviour once the dialog is shown
    override fun onShow(dialogInterface: DialogInterface?) {
        // The cast assumes the listener is only set on a BottomSheetDialog; if the sheet container
        // isn't found, nothing is changed.
        val frameLayout = (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (frameLayout != null) {
            BottomSheetBehavior.from(frameLayout).state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(frameLayout).skipCollapsed = true
            BottomSheetBehavior.from(frameLayout).isHideable = true
        }
    }
}
