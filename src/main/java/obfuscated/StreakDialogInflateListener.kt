/*
 * When the stub inflates, fills the inflated view's data binding with the popup's streak info and
 * the popup itself; views without a binding are skipped.
 */
package obfuscated

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import app.lanravo.revamp.trellcash.StreakDialogPopup

class StreakDialogInflateListener(val popup: StreakDialogPopup) : ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub?, viewStub: View) {
        DataBindingUtil.getBinding<CompleteStreakBinding>(viewStub)?.let {
            it.setStreakInfo(popup.streakInfo)
            it.setPopup(popup)
        }
    }
}
