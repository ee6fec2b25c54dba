/*
 * When a bottom sheet dialog is shown, finds its standard sheet container and opens it fully
 * expanded, skipping the collapsed state while still letting it be hidden.
 */
package obfuscated

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import app.selravo.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object BottomSheetShowListener4 : DialogInterface.OnShowListener {

	override fun onShow(dialog: DialogInterface) {
		val bottomSheetDialog = dialog as BottomSheetDialog
		// If the layout has no view with this id, nothing is changed.
		val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
		if (bottomSheet != null) {
			BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED)
			BottomSheetBehavior.from(bottomSheet).skipCollapsed = true
			BottomSheetBehavior.from(bottomSheet).isHideable = true
		}
	}
}
