package obfuscated

import app.lanravo.revamp.watch.model.WatchableModel

/**
 * Click callbacks carry the item and its position; position updates come separately.
 */
public interface WatchableListener {
    public fun onWatchableClicked(watchableModel: WatchableModel, position: Int)
    public fun setCurrentPosition(position: Int)

    /** The feed engine reports a trail at adapterPosition as consumed (viewed). */
    public fun onTrailConsumed(adapterPosition: Int)

    /** The feed engine asks for item to be placed at adapterPosition. */
    public fun insertItem(item: WatchableModel, adapterPosition: Int)

    /** Whether the feed is held at the current item until its creator is followed. */
    public fun areVideosLocked(): Boolean
}
