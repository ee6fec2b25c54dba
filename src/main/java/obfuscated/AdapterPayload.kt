package obfuscated

/**
 * Payloads for notifyItemChanged on the watch feed. Rebind makes the holder bind its item again
 * although the diff saw no change.
 */
sealed class AdapterPayload {
    object Rebind : AdapterPayload()
}
