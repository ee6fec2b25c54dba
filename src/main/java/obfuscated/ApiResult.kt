package obfuscated

/**
 * The outcome of a backend call: its data, or the message it failed with.
 */
sealed class ApiResult<out T> {
    class Success<out T>(@JvmField val data: T) : ApiResult<T>() {
        @JvmField
        val value: T = data
    }

    class Failure<out T>(@JvmField val message: String?) : ApiResult<T>() {
        @JvmField
        val error: String? = message
    }
}
