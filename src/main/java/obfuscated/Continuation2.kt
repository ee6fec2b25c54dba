/*
 * Declares a resumable callback that exposes a context and accepts an untyped result.
 */
package obfuscated

interface Continuation2<T> {
  public abstract val context: CoroutineContext2

  public abstract fun resumeWith(result: Any)
}
