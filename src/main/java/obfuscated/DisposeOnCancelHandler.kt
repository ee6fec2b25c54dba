/*
 * Disposes the held handle when cancellation arrives through either onCancelled or invoke;
 * toString shows the handle.
 */
package obfuscated

internal class DisposeOnCancelHandler(
    val disposable: DisposableHandle
) : CancelHandler() {
    override fun onCancelled(cause: Throwable?) {
        disposable.dispose()
    }

    override fun invoke(cause: Throwable?) = disposable.dispose()

    override fun toString() = "DisposeOnCancel[$disposable]"
}
