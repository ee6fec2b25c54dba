package obfuscated

import android.view.View
import android.view.ViewStub

import androidx.databinding.DataBindingUtil

import app.lanravo.revamp.trellcash.StreakDialogPopup

/**
 * A custom [ViewStub.OnInflateListener] that binds the popup's streak info and the popup itself to the layout after it has been inflated.
 */
class StreakBindingInflateListener(private val popup: StreakDialogPopup) : ViewStub.OnInflateListener {
    /**
     * Called when the ViewStub has been inflated. Binds the streak info of the popup and the popup
     * to the [ProgressStreakBinding] object associated with the inflated view, if there is one.
     */
    override fun onInflate(stub: ViewStub, inflated: View) {
        // getBinding returns null when the inflated view has no binding attached. Then neither the
        // streak info nor the click handler is set.
        val binding = DataBindingUtil.getBinding<ProgressStreakBinding>(inflated)
        binding?.apply {
            setStreakInfo(popup.streakInfo)
            setClickHandler(popup)
        }
    }
}
