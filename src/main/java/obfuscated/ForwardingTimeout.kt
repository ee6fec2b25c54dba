/*
 * Wraps another p08 and passes every call straight to it, so reads, settings and waits all act on
 * the delegate's state.
 */
package obfuscated

import java.io.IOException
import java.util.concurrent.TimeUnit

/** A timeout that forwards all calls to another timeout. */
public class ForwardingTimeout(
    @JvmField
    public var delegate: p08,
) : p08() {

    override fun g(
        timeout: Long,
        unit: TimeUnit,
    ): p08 {
        // Returns the delegate's result rather than this wrapper, so calls chained onto it go to
        // the delegate directly.
        return delegate.g(timeout, unit)
    }

    override fun h(): Long = delegate.h()

    override fun e(): Boolean = delegate.e()

    override fun c(): Long = delegate.c()

    override fun d(deadlineNanos: Long): p08 {
        return delegate.d(deadlineNanos)
    }

    override fun a(): p08 = delegate.a()

    override fun b(): p08 = delegate.b()

    /**
     * Because delegate is a var, reassigning it redirects this and every later call to the new
     * target.
     */
    @Throws(IOException::class)
    override fun f() = delegate.f()
}
