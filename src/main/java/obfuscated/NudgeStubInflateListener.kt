package obfuscated

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.selravo.R

/**
 * Binds the guided-UI overlay of a trail page when its stub inflates, as TrailListAdapter.bindPlayer
 * does for an overlay already inflated: placeholder background, the page's nudge state and its tap
 * action.
 */
class NudgeStubInflateListener(private val vm: TrailNudgeViewModel) : ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub?, inflated: View) {
        val overlayBinding = DataBindingUtil.getBinding<ViewDataBinding>(inflated) as? NudgeOverlayBinding ?: return
        overlayBinding.root.background =
            overlayBinding.root.resources.getDrawable(R.color.loader_placeholder, overlayBinding.root.context.theme)
        overlayBinding.setNudgeState(vm.nudgeState)
        overlayBinding.setClickAction(NudgeOverlayClickAction(vm))
    }
}
