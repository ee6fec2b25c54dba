package obfuscated

import com.google.android.exoplayer2.Player

/**
 * The player of the feed on screen, for the code that pauses or reads it from outside the feed;
 * cleared when home goes away.
 */
object PlayerCache {
    @JvmField
    var current: Player? = null
}
