/*
 * A singleton BlockingBlock whose invoke does nothing and returns Unit.
 */
package obfuscated

object NoOpCallback : BlockingBlock<Unit> {
  override operator fun invoke() {
    // no-op
  }
}
