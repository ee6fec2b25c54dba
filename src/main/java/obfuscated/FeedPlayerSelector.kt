package obfuscated

import app.lanravo.util.toro.PlayerSelector
import app.lanravo.util.toro.ToroPlayer
import app.lanravo.util.toro.widget.Container

/**
 * The trending hashtag grid's selector: every player of the container that wants to play (at least
 * 75% visible) plays, as the other feeds' selectors do.
 */
class FeedPlayerSelector : PlayerSelector {
    override fun select(container: Container, items: List<ToroPlayer>): Collection<ToroPlayer> {
        return items
    }
}
