/*
 * Records one game's outcome: a required winner, up to three losers whose name and photo default
 * to empty strings, and a draw flag.
 */
package obfuscated

data class GameResult(
    @JvmField val gameName: String,
    @JvmField val winnerPhoto: String,
    @JvmField val winnerName: String,
    @JvmField val loser1Photo: String = "",
    @JvmField val loser1Name: String = "",
    @JvmField val loser2Photo: String = "",
    @JvmField val loser2Name: String = "",
    @JvmField val loser3Photo: String = "",
    @JvmField val loser3Name: String = "",
    @JvmField val isDraw: Boolean = false
)
