/*
 * Sends each event the predicate accepts to one listener. dispose() drops the listener, and any
 * onAction call after that throws instead of delivering.
 */
package obfuscated

/**
 * Subscription that passes events accepted by the predicate to a listener until it is disposed.
 */
class EventSubscription(
    private val predicate: (Event) -> Boolean,
    listener: EventListener2<Event>
) : Subscription2 {
    private var listener: EventListener2<Event>? = listener
    private var disposed: Boolean = false
    private var onDispose: () -> Unit = {}

    override fun onAction(event: Event) {
        // Once disposed, the listener is null, so this check keeps the !! below from failing with
        // a NullPointerException.
        if (disposed) {
            throw IllegalStateException("Subscription already disposed, onNext should not be called on it")
        }

        if (predicate(event)) {
            try {
                listener!!.onEvent(event)
            } finally {
                // Runs after every delivered event, even when the listener throws; it defaults to
                // a no-op.
                onDispose()
            }
        }
    }

    override fun dispose() {
        disposed = true
        this.listener = null
    }

    override val isDisposed: Boolean
        get() = disposed
}
