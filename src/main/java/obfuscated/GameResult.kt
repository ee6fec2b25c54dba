package obfuscated

/**
 * Empty-string defaults let results with fewer than three losers omit them.
 */
data class GameResult(
    val gameName: String,
    val winnerPhoto: String,
    val winnerName: String,
    val loser1Photo: String = "",
    val loser1Name: String = "",
    val loser2Photo: String = "",
    val loser2Name: String = "",
    val loser3Photo: String = "",
    val loser3Name: String = "",
    val isDraw: Boolean = false
)
