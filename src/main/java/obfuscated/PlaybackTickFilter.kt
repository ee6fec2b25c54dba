package obfuscated

import io.reactivex.functions.Predicate

/**
 * Lets a progress tick through only while the item's player is playing.
 */
class PlaybackTickFilter(private val playerState: WatchPlayerState) : Predicate<Long> {
    override fun test(tick: Long): Boolean = playerState.playerHelper.player?.isPlaying == true
}
