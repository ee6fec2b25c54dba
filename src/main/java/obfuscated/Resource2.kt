package obfuscated

/**
 * State of a screen's data as the view models publish it: Loading while a request runs, Success
 * with the data (read as data or value), Failure with the message to show (read as message or
 * error), or Error with a message.
 */
sealed class Resource2<out T> {
    class Loading<out T> : Resource2<T>()

    data class Success<out T>(@JvmField val data: T) : Resource2<T>() {
        @JvmField
        val value: T = data
    }

    data class Failure<out T>(@JvmField val message: String?) : Resource2<T>() {
        constructor(exception: Throwable?) : this(exception?.message)

        @JvmField
        val error: String? = message
    }

    data class Error<out T>(@JvmField val message: String?) : Resource2<T>() {
        @JvmField
        val error: String? = message
    }
}
