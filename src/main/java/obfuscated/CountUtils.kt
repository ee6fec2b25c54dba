package obfuscated

/**
 * Count text of the profile's trail cards: a whole number is shortened the way the feeds show
 * counts (AppUtils2.formatCountOneDecimal: "12500" -> "12.5k", "950" -> "950"); any other text,
 * such as "null" for a missing count, is shown as it is.
 */
object CountUtils {
    @JvmStatic
    fun formatCount(count: String?): String {
        val value = count?.trim()?.toLongOrNull() ?: return count.toString()
        return AppUtils2.formatCountOneDecimal(value)
    }
}
