package obfuscated

import app.lanravo.revamp.watch.model.WatchableModel

/**
 * What the feed engine (FeedBuilder) asks of the screen showing its feed.
 */
public interface WatchableListener {
    /** The feed engine reports a trail at adapterPosition as consumed (viewed). */
    public fun onTrailConsumed(adapterPosition: Int)

    /** The feed engine asks for item to be placed at adapterPosition. */
    public fun insertItem(item: WatchableModel, adapterPosition: Int)
}
