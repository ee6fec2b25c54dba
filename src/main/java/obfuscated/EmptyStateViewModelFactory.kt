/*
 * Singleton factory that returns a new default ItemState on each call.
 */
package obfuscated

object EmptyStateViewModelFactory : () -> ItemState {
    override fun invoke(): ItemState = ItemState()
}
