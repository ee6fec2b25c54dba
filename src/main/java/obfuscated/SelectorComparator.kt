package obfuscated

/**
 * A [Comparator] that compares two objects using a [Comparable] value extracted by [selector]
 */
internal class SelectorComparator<T>(val selector: (T) -> Comparable<*>?) : Comparator<T> {
  /**
   * compareValues orders null before any non-null value. Equal selections give 0.
   */
  override fun compare(a: T, b: T): Int = compareValues(selector(a), selector(b))
}
