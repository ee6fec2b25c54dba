package obfuscated

/**
 * Outcome of a backend call made by the repositories: Success with the parsed body (read as
 * value or data), Failure with the message to show (read as error or message), or Error with a
 * message and the exception that ended the call.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(@JvmField val value: T) : ApiResult<T>() {
        @JvmField
        val data: T = value
    }

    data class Failure(@JvmField val error: String) : ApiResult<Nothing>() {
        val message: String get() = error
    }

    data class Error(@JvmField val message: String, @JvmField val exception: Exception? = null) :
        ApiResult<Nothing>()
}
