/*
 * When a BottomSheetDialog is shown, finds its design_bottom_sheet frame and, if that frame
 * exists, configures its BottomSheetBehavior with STATE_EXPANDED and two true flags.
 */
package obfuscated

import android.content.DialogInterface
import android.widget.FrameLayout

import app.selravo.R

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Configures the bottom sheet's behavior when the comment dialog is shown.
 */
object BottomSheetShowListener2 : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // A null dialog, or any dialog that is not a BottomSheetDialog, makes this cast throw.
        val bottomSheet =
            (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.let { layout ->
            BottomSheetBehavior.from(layout).also {
                it.L(BottomSheetBehavior.STATE_EXPANDED)
                it.E = true
                it.J(true)
            }
        }
    }
}
