/*
 * Lazily routes this continuation through the context's interceptor: intercepted() caches the
 * first result, and releaseIntercepted() returns a distinct wrapper to that interceptor before
 * storing the marker.
 */
package obfuscated

@SinceKotlin("1.3")
abstract class BaseContinuation(
    completion: Continuation2<Any?>?,
    private val _context: CoroutineContext2?,
) : ContinuationBase(completion) {

    @Transient
    private var intercepted: Continuation2<Any?>? = null

    constructor(completion: Continuation2<Any?>?) : this(
        completion,
        completion?.context,
    )

    /**
     * Throws when the context is null; the one-argument constructor copies completion's context,
     * so a null completion leaves it null.
     */
    override val context: CoroutineContext2
        get() = _context!!

    fun intercepted(): Continuation2<Any?> {
        val existing = intercepted
        if (existing != null) {
            return existing
        }
        val key = context.get(Interceptor.Key)
        val continuation = key?.intercept(this) ?: this
        intercepted = continuation
        return continuation
    }

    override fun releaseIntercepted() {
        val current = intercepted
        // A wrapper is released only when it is not this, and then the interceptor must still be
        // in the context or the !! throws.
        if (current != null && current !== this) {
            context.get(Interceptor.Key)!!.release(current)
        }
        intercepted = Markers.UNINTERCEPTED
    }
}
