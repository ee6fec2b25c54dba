package obfuscated

import kotlinx.coroutines.flow.internal.ChildCancelledException

/**
 * Scope coroutine that treats a [ChildCancelledException] from a child as handled;
 * any other failure goes to [handleChildFailure].
 */
class ChildCancelAwareCoroutine<T>(
  context: CoroutineContext2,
  cont: Continuation2<T>,
) : ScopeCoroutine<T>(context, cont) {
  /**
   * A ChildCancelledException returns true at once, so handleChildFailure is never called for it.
   */
  override fun handleChildException(e: Throwable) : Boolean = e is ChildCancelledException || handleChildFailure(e)
}
