/*
 * Builds styled SpannableStrings. findMatches turns regex patterns into character ranges, and
 * applySpans puts one StyleSpan on each range. highlight makes the matches bold, and highlightAll
 * makes the whole text italic.
 */
package obfuscated

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan

public object SpanUtils {
    /**
     * IntRange.last is inclusive but the end argument of setSpan is exclusive, hence the +1. For
     * example, the range 2..4 styles characters 2, 3 and 4 through setSpan(2, 5). Overlapping
     * ranges each get their own span.
     */
    @JvmStatic
    public fun applySpans(text: String, textStyle: Int, spanRanges: List<IntRange>): SpannableString {
        val spannableString = SpannableString(text)
        for (range in spanRanges) {
            spannableString.setSpan(
                StyleSpan(textStyle),
                range.first,
                range.last + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    /**
     * Patterns are regular expressions compiled fresh on every call, and an invalid one throws.
     * Only a null list gives the single whole-text range. An empty list gives no ranges, so
     * highlight leaves the text plain.
     */
    @JvmStatic
    public fun findMatches(text: String, patterns: List<String>?, ignoreCase: Boolean): List<IntRange> {
        val option = if (ignoreCase) RegexOption.IGNORE_CASE else null
        val options = if (option != null) setOf(option) else emptySet()
        var matches: MutableList<IntRange>? = null

        if (patterns != null) {
            matches = ArrayList()
            for (pattern in patterns) {
                val regex = Regex(pattern, options)
                val sequence = regex.findAll(text, 0).map(MatchRangeMapper)

                for (range in sequence) {
                    matches.add(range)
                }
            }
        }
        if (matches == null) {
            val fullRange = 0 until text.length
            matches = mutableListOf(fullRange)
        }

        return matches
    }

    @JvmStatic
    public fun highlightAll(text: String): SpannableString {
        val spans = findMatches(text, null, false)
        return applySpans(text, Typeface.ITALIC, spans)
    }

    @JvmStatic
    public fun highlight(text: String, patterns: List<String>?, ignoreCase: Boolean): SpannableString {
        val spans = findMatches(text, patterns, ignoreCase)
        return applySpans(text, Typeface.BOLD, spans)
    }
}
