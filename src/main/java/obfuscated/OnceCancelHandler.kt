/*
 * Both invoke and onCancelled lead to one compare-and-set of _invoked from 0 to 1, so only the
 * first caller on any thread runs handler.
 */
package obfuscated

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class OnceCancelHandler(
    val handler: (Throwable?) -> Unit,
) : AbstractEventBase() {
    // the handler runs at most once, however often cancellation is reported
    @Volatile
    private var _invoked: Int = 0

    override fun onCancelled(cause: Throwable?) {
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            handler(cause)
        }
    }

    override fun invoke(cause: Throwable?) {
        onCancelled(cause)
    }

    companion object {
        /**
         * The updater finds the field by the string "_invoked", so renaming that field fails at
         * runtime.
         */
        val INVOKED_UPDATER: AtomicIntegerFieldUpdater<OnceCancelHandler> =
            AtomicIntegerFieldUpdater.newUpdater(
                OnceCancelHandler::class.java,
                "_invoked",
            )
    }
}
