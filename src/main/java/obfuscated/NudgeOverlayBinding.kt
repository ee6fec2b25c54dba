package obfuscated

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding

/**
 * Binding base of the guided-UI overlay that trail_layout's guidedUiOverlay stub inflates: the
 * nudge it shows and the action run when it is tapped (TrailListAdapter sets both).
 */
abstract class NudgeOverlayBinding(bindingComponent: Any?, root: View, localFieldCount: Int) :
    ViewDataBinding(bindingComponent, root, localFieldCount) {

    abstract fun setNudgeState(nudgeState: ObservableField<NudgeType>?)

    abstract fun setClickAction(clickAction: (() -> kotlin.Unit)?)
}
