/*
 * Text watcher for the referral search box. Typing into an empty field tells the fragment a search
 * started and logs a manual search-click analytics event. Every finished edit launches a fresh
 * search through the fragment's shared view model.
 */
package obfuscated

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import app.lanravo.scene.referral.sendReferral.SendReferralFragment
import kotlinx.coroutines.Dispatchers.Default
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ReferralSearchWatcher(private val fragment: SendReferralFragment) : TextWatcher {
    private var searchJob: Job? = null
    /**
     * Single-lane view of the Default pool, private to this watcher instance, so two watchers do
     * not queue behind each other.
     */
    private val searchDispatcher = Default.limitedParallelism(1)
    override fun beforeTextChanged(
            s: CharSequence?, start: Int, count: Int,
            after: Int
    ) {
        // The text was empty before this change, so this runs when typing begins from an empty
        // field, not on every keystroke.
        if (s == null || s.isEmpty()) {
            fragment.onSearchStarted()
            val bundle = Bundle()
            bundle.putString(AnalyticsKey.item_name.name, "btn_search")
            bundle.putString(AnalyticsKey.current_page_name.name, "refer_earn_page")
            AnalyticsLogger3.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable is ignored and leaves any running search untouched.
        if (s != null) {
            val viewModel = SendReferralFragment.viewModel
            // Each change starts its own coroutine off the main thread on a copy of the text;
            // the previous search is cancelled first, and searches run one at a time in order.
            val query = SpannableStringBuilder(s)
            searchJob?.cancel()
            searchJob = viewModel.viewModelScope.launch(searchDispatcher) {
                ReferralSearch(viewModel, query)
            }
        }
    }
}
