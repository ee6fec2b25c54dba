package obfuscated

import app.lanravo.revamp.watch.util.ExoPlayerHelper
import io.reactivex.rxjava3.functions.Consumer

/**
 * Receives TrailPlayer's polled playback position (whole seconds, distinct values) and hands it to
 * the helper's positionCallback.
 */
class ProgressConsumer(@JvmField val playerHelper: ExoPlayerHelper) : Consumer<Long> {
    override fun accept(position: Long) {
        playerHelper.positionCallback(position)
    }
}
