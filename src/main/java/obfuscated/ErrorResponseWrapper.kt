/*
 * Socket error message carrying an optional error body, null by default.
 */
package obfuscated

data class SocketErrorMessage(
    val error: ErrorResponseBody? = null
)
