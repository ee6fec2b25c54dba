package obfuscated

/**
 * The click source sent to the rewards page as the "click_src" extra, which reads it as text.
 */
object ClickSource {
    /**
     * The numeric source is sent as its decimal string, so 2 gives "2".
     */
    @JvmStatic
    fun fromCode(code: Int): String = code.toString()
}
