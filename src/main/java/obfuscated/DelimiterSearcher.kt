/*
 * Finds the first delimiter occurrence at or after a start index, returning its position and
 * length, or null when none matches.
 */
package obfuscated

class DelimiterSearcher(
    val delimitersList: List<String>,
    val ignoreCase: Boolean,
) : Function2<CharSequence, Int, Pair<Int, Int>?> {
    override fun invoke(text: CharSequence, currentIndex: Int): Pair<Int, Int>? {
        // A single case-sensitive delimiter uses indexOf directly.
        if (!ignoreCase && delimitersList.size == 1) {
            val delimiter = delimitersList.first()
            val index = text.indexOf(delimiter, currentIndex)
            return if (index < 0) null else index to delimiter.length
        }

        // The range includes text.length, and at each index the first delimiter in list order
        // wins: for delimiters ["ab","a"] and text "xab" from 0, the result is 1 to 2.
        val indices = currentIndex.coerceAtLeast(0)..text.length
        for (index in indices) {
            val matchingDelimiter = delimitersList.find { it.regionMatches(0, text, index, it.length, ignoreCase) }
            if (matchingDelimiter != null) {
                return index to matchingDelimiter.length
            }
        }
        return null
    }
}
