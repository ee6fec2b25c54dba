package obfuscated

import io.reactivex.functions.Consumer
import java.util.Locale
import kotlin.Unit

/**
 * On each progress tick: sets the item's progress (percent of the duration) and elapsed time
 * ("m:ss"), then runs the item's tick callback (nudges, ad quartiles).
 */
class PlaybackTickConsumer(
    private val playerState: WatchPlayerState,
    private val onTick: () -> Unit
) : Consumer<Long> {
    override fun accept(tick: Long) {
        val player = playerState.playerHelper.player ?: return
        val duration = player.duration
        val position = player.currentPosition
        if (duration > 0) playerState.progress.set((position * 100 / duration).toInt())
        val seconds = position / 1000
        playerState.progressText.set(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60))
        onTick()
    }
}
