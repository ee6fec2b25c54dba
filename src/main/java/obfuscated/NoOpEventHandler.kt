package obfuscated

/**
 * No-operation callback.
 */
object NoOpEventHandler : (Attachment3) -> Unit {
    /**
     * Used wherever a callback is required but the event should be ignored.
     */
    override fun invoke(it: Attachment3) {
        // Do nothing
    }
}
