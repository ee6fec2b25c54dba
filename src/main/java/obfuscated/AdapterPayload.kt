package obfuscated

/**
 * Payloads for notifyItemChanged on the watch feed. Rebind makes the holder bind its item again
 * although the diff saw no change; ProductWidget makes a trail page bind only its product widget.
 */
sealed class AdapterPayload {
    object Rebind : AdapterPayload()
    object ProductWidget : AdapterPayload()
}
