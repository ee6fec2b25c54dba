/*
 * Adapts a java.util.regex Matcher to Kotlin's MatchResult. Range, value and groups read the
 * matcher's current match. next starts a new matcher over the same input from just past this
 * match.
 */
package obfuscated

import java.util.regex.Matcher

/** A class representing one match of a regular expression in the input string. */
internal class RegexMatchResult(
  private val matchResult: Matcher,
  private val input: CharSequence
) : MatchResult {

  private var groupValuesCache: List<String>? = null

  override fun next(): MatchResult? {
    // After an empty match the search resumes one past its end, so the same empty match is not
    // found again; e.g. an empty match at 3 resumes at 4.
    val nextStart = if (matchResult.end() == matchResult.start()) matchResult.end() + 1 else matchResult.end()
    // Matcher.find(int) throws when the start exceeds the input length, so that case ends
    // iteration here.
    if (nextStart > input.length)
      return null
    return matchResult.pattern().matcher(input).run { if (find(nextStart)) RegexMatchResult(this, input) else null }
  }

  /**
   * end() is exclusive, hence the open-ended range.
   */
  override val range: IntRange get() = matchResult.start()..<matchResult.end()

  override val value: String get() = matchResult.group()

  // Created on first access and reused afterwards
  override val groupValues: List<String>
    get() {
      if (groupValuesCache == null) {
        groupValuesCache = object : AbstractList<String>() {
          override val size: Int get() = matchResult.groupCount() + 1
          // A group that did not take part in the match reads as an empty string here.
          override fun get(index: Int): String = matchResult.group(index).orEmpty()
        }
      }
      return groupValuesCache!!
    }

  override val groups: MatchGroupCollection
    get() = object : AbstractCollection<MatchGroup?>(), MatchGroupCollection {
      override val size: Int get() = matchResult.groupCount() + 1
      override fun iterator(): Iterator<MatchGroup?> = (0 until size).map { get(it) }.iterator()
      // Unlike groupValues, a group that did not take part yields null, and this collection is
      // rebuilt on each access.
      override fun get(index: Int): MatchGroup? =
        matchResult.group(index)?.let { MatchGroup(it, matchResult.start(index) until matchResult.end(index)) }
    }
}
