/*
 * When the language bottom sheet opens, it is fully expanded, and dragging it down hides it
 * directly instead of stopping at a collapsed height.
 */
package obfuscated

import android.content.DialogInterface
import android.widget.FrameLayout
import app.selravo.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object LanguageSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // This cast throws if the listener is attached to any dialog other than a
        // BottomSheetDialog.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // If the sheet container is not found, the sheet keeps its default behaviour.
        bottomSheet?.let {
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(it).skipCollapsed = true
            BottomSheetBehavior.from(it).isHideable = true
        }
    }
}
