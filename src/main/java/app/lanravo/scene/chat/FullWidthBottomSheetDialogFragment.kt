package app.lanravo.scene.chat

import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet as wide as the screen (written from its name and its subclass JoinGroupBottomSheetFragment, which
 * only overrides onCreateDialog/onCreateView): on start its window takes the full width, its height follows the
 * content.
 */
abstract class FullWidthBottomSheetDialogFragment : BottomSheetDialogFragment() {
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
