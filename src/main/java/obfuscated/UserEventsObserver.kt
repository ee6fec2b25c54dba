package obfuscated

import android.view.View
import androidx.lifecycle.Observer
import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.revamp.watch.ui.WatchFragment

/**
 * Appends each page of another user's trails (profile and search feeds) to the watch feed. Either
 * way the load-more progress ends; a failed page appends nothing.
 */
class UserEventsObserver(private val fragment: WatchFragment) : Observer<Result<List<TrailModel>>> {
    override fun onChanged(value: Result<List<TrailModel>>) {
        fragment.binding.loadMoreProgress.visibility = View.GONE
        value.onSuccess { fragment.appendTrailList(it) }
    }
}
