/*
 * Orders players by rank, lowest first, using compareValues.
 */
package obfuscated

import app.lanravo.scene.games.play.Player

class PlayerRankComparator<T> : Comparator<Player> {
    override fun compare(a: Player, b: Player): Int = compareValues(a.rank, b.rank)
}
