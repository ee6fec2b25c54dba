package obfuscated

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.selravo.onboarding.language.LanguageSelectionFragment
import kotlinx.coroutines.launch

/**
 * Clicks on the onboarding language step. Kind 1 is its skip text (titleText, shown as the view
 * model's visibility says): the handshake's default language is stored (skipLanguageCoroutine) and
 * the host moves on to the age step.
 */
class LanguageClickListener(private val fragment: LanguageSelectionFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 1) {
            fragment.lifecycleScope.launch {
                skipLanguageCoroutine(fragment.viewModel)
                fragment.listener?.openStep4()
            }
        }
    }
}
