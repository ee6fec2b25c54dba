/*
 * Holds the API key, HTTP, CDN and WebSocket URLs, logging settings and reconnect flag for a
 * connection.
 */
package obfuscated

import kotlin.jvm.JvmOverloads

class ConnectionConfig @JvmOverloads constructor(
    val apiKey: String,
    var httpUrl: String,
    var cdnHttpUrl: String,
    var wssUrl: String,
    val enableLogging: Boolean,
    val logLevel: ChatSocketConfig.LogLevel,
    var reconnectEnabled: Boolean
) {
    val initialized: Boolean = false
    /**
     * Starts false and can be changed after construction.
     */
    var sendEnabled: Boolean = false
}
