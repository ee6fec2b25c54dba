package obfuscated

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.revamp.watch.model.WatchableModel

/**
 * Base of the watch feed's view holders. WatchableAdapter hands each holder its position, its
 * item and the bind payloads, and the item again when the holder is recycled.
 */
open class ViewHolderBase(view: View) : RecyclerView.ViewHolder(view) {

    open fun onBindVewHolder(position: Int, model: WatchableModel, payloads: List<Any>?) {
    }

    open fun onViewRecycled(position: Int, model: WatchableModel) {
    }
}
