package obfuscated

/**
 * The state of a load as the screens observe it: loading, a result, or a failure message.
 */
sealed class Resource<out T> {
    class Success<out T>(@JvmField val data: T) : Resource<T>() {
        @JvmField
        val value: T = data
    }

    class Failure<out T>(@JvmField val message: String?) : Resource<T>() {
        @JvmField
        val error: String? = message
    }

    class Error<out T>(@JvmField val error: String?) : Resource<T>() {
        @JvmField
        val message: String? = error
    }

    class Loading<out T> : Resource<T>()
}
