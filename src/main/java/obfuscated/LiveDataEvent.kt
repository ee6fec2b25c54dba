package obfuscated

/**
 * A value a screen observes once: [get] gives the content the first time and null after, so a
 * re-delivered LiveData value (after a rotation) is not acted on twice. The load states of the
 * chat screens are its kinds: Loading, Success, Failure, Error and Idle.
 */
open class LiveDataEvent<out T>(private val content: T? = null) {
    var handled: Boolean = false
        private set

    fun get(): T? {
        if (handled) return null
        handled = true
        return content
    }

    class Loading<out T> : LiveDataEvent<T>()

    class Success<out T>(@JvmField val value: T) : LiveDataEvent<T>(value)

    class Failure<out T>(@JvmField val message: String?) : LiveDataEvent<T>()

    class Error<out T>(@JvmField val value: String?) : LiveDataEvent<T>()

    class Idle<out T>(@JvmField val value: T) : LiveDataEvent<T>(value)
}
