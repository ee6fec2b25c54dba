/*
 * Maps a regex match to its inclusive index range for SpanUtils.findMatches.
 */
package obfuscated

import kotlin.jvm.internal.Lambda

public object MatchRangeMapper : Lambda<IntRange>(1), (MatchResult) -> IntRange {
    override fun invoke(match: MatchResult): IntRange {
        return match.range
    }
}
