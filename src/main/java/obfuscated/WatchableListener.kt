package obfuscated

import app.lanravo.revamp.watch.model.WatchableModel

/**
 * Click callbacks carry the item and its position; position updates come separately.
 */
public interface WatchableListener {
    public fun onWatchableClicked(watchableModel: WatchableModel, position: Int)
    public fun setCurrentPosition(position: Int)
}
