package obfuscated

/**
 * In-memory map from app user ids to chat user ids, filled at home start from the "USER_ID_MAP"
 * preference.
 */
object ChatUserStore {
    @JvmField
    val userIdCache = UserIdCache()

    class UserIdCache {
        @JvmField
        val ids = HashMap<String, String>()
    }
}
