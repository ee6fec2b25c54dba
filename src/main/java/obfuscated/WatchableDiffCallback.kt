package obfuscated

import app.lanravo.revamp.ads.model.adButler.AdButlerItem
import app.lanravo.revamp.watch.model.AdItem
import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.revamp.watch.model.WatchableModel
import androidx.recyclerview.widget.DiffUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * A diff-utils callback to handle list item differences.
 */
class WatchableDiffCallback : DiffUtil.ItemCallback<WatchableModel>() {
    override fun areItemsTheSame(oldItem: WatchableModel, newItem: WatchableModel): Boolean {
        return when {
            // Items of different model types never match. Two trails whose trailDetails are both
            // null count as the same item.
            oldItem is TrailModel && newItem is TrailModel -> oldItem.trailDetails?.id == newItem.trailDetails?.id
            oldItem is AdItem && newItem is AdItem -> oldItem.adId == newItem.adId
            oldItem is AdButlerItem && newItem is AdButlerItem -> oldItem.bannerId == newItem.bannerId
            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: WatchableModel, newItem: WatchableModel): Boolean = try {
        // Content equality relies only on hashCode. A NullPointerException while hashing goes to
        // Crashlytics, and the items count as changed.
        oldItem.hashCode() == newItem.hashCode()
    }catch (e: NullPointerException){
        FirebaseCrashlytics.getInstance().recordException(e)
        false
    }
}
