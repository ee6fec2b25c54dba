package obfuscated

/**
 * One game result seen from the logged-in user's side, with scores kept as display strings.
 */
data class UserSpecificGameResult(

    val gameName: String,
    val resultImageResId: Int,
    val isDraw: Boolean,

    // MY details (The user who logs in)
    val myName: String,
    val myPhoto: String,
    val myTag: String,
    val myTagColor: Int,
    val myEmoji: String,
    val myScore: String,

    // OPPONENT details (The other player)
    val opponentName: String,
    val opponentPhoto: String,
    val opponentTag: String,
    val opponentTagColor: Int,
    val opponentEmoji: String,
    val opponentScore: String

)
