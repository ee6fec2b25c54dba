/*
 * Wraps an exception from cache serialization and keeps it; the message defaults to the wrapped
 * message or an empty string.
 */
package app.lanravo.util.cache

class SerializationException : Exception {
    val exception : Exception
    constructor(message: String, exception: Exception) : super(message) {
        this.exception = exception
    }
    constructor(exception: Exception) : this(exception.message ?: "", exception)
}
