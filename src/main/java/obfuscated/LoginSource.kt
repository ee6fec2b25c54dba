package obfuscated

/**
 * The login provider names sent with login analytics: 1 facebook, 2 google, 3 truecaller (the
 * same table DefaultHandlers.providerName holds). Any other value throws, as that table does.
 */
object LoginSource {
    @JvmStatic
    fun of(provider: Int): String = when (provider) {
        1 -> "facebook"
        2 -> "google"
        3 -> "truecaller"
        else -> throw NullPointerException()
    }
}
