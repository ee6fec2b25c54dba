/*
 * Posts a hold_release click event for the trail item at an adapter position. It does nothing for
 * position -1, for a position at or past the current list size, or for an item that is not a
 * TrailModel.
 */
package obfuscated

import app.lanravo.revamp.watch.model.TrailModel

suspend fun holdReleaseTrack(position: kotlin.Int, viewHolder: TrailViewHolder) {
    if (position != -1) {
        if (position < viewHolder.adapter.currentList.size) {
            val watchableModel = viewHolder.adapter.getWatchableModel(position)
            if (watchableModel is TrailModel) {
                // trailDetails may be null, in which case a null id is posted.
                viewHolder.adapter.playerHelper.postViewEvent(
                    "hold_release",
                    "click",
                    watchableModel.trailDetails?.id
                )
            }
        }
    }
}
