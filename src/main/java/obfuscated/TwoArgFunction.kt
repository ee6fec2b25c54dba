package obfuscated

/**
 * A function that takes two parameters and returns a function value.
 */
internal fun interface TwoArgFunction<in P1, in P2, out R> : Outcome<R> {
  /**
   * Calls this function with the given [first] and [second] and returns its result.
   */
  operator fun invoke(first: P1, second: P2): R
}
