/*
 * Holds per-message deflate settings for a WebSocket, and @JvmField exposes each to Java as a
 * plain field.
 */
package obfuscated

data class WebSocketExtensions(
    @JvmField val perMessageDeflate: Boolean = false,
    @JvmField val clientMaxWindowBits: Int? = null,
    @JvmField val clientNoContextTakeover: Boolean = false,
    @JvmField val serverMaxWindowBits: Int? = null,
    @JvmField val serverNoContextTakeover: Boolean = false,
    @JvmField val unknownValues: Boolean = false
)
