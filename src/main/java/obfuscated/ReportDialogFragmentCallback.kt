package obfuscated

import androidx.fragment.app.Fragment
import app.lanravo.revamp.languageselection.LanguageBottomSheetDialog

/**
 * The report-and-language dialog's "change language" on a trail page: the feed language sheet
 * over the page's fragment.
 */
class ReportDialogFragmentCallback(private val fragment: Fragment) : () -> Unit {

    override fun invoke() {
        LanguageBottomSheetDialog().show(fragment.childFragmentManager, "LanguageBottomSheet")
    }
}
