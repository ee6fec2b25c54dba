/*
 * Gives empty defaults for the connection, reset, error and event callbacks, so subclasses
 * override only the ones they handle.
 */
package obfuscated

open class ChatEventListener3 {
    open fun onConnectionEvent(event: ConnectedEvent) {}

    open fun onReset() {}

    open fun onCauseReported(cause: ErrorCause) {}

    open fun onErrorReported(error: ThrowableHolder) {}

    open fun onEvent(event: Event) {}
}
