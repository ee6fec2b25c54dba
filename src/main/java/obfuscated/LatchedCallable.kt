/*
 * Stores the result of FacebookSdk.e.a in holder.a. holder.b is counted down in finally, so
 * waiting threads are released even when that call throws.
 */
package obfuscated

import com.facebook.FacebookSdk

import java.util.concurrent.Callable

public class LatchedCallable<V>(@JvmField val holder: ep4) : Callable<Any?> {
    @JvmField
    public val callable: Callable<*> = FacebookSdk.e.a

    @Throws(Exception::class)
    public override fun call(): Any? {
        try {
            holder.a = callable.call()
        } finally {
            holder.b?.countDown()
        }
        return null
    }
}
