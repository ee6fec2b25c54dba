package obfuscated

/**
 * Where a game was launched from, as an int (1 = from the game screens, the chat or a deep link, the
 * default of GamePlayActivity.start; 2 = from a friend's in-app game invite). The launch intent carries
 * the origin's name under GAME_ORIGIN, and the result screens compare it with nameOf(2).
 */
object GameOriginUtil {
    @JvmStatic
    fun nameOf(origin: Int): String? = when (origin) {
        1 -> "GAMES"
        2 -> "GAME_INVITE"
        else -> null
    }
}
