/*
 * Implements cp6 by passing every call and its arguments straight to delegate and returning the
 * delegate's result, so its behaviour is entirely that of the wrapped client. The companion's
 * instance slot is a mutable static that starts null. Nothing in this class assigns it, so every
 * reader must handle null.
 */
package obfuscated

import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User

public class DelegatingChatClient(@JvmField val delegate: cp6) : cp6 {

    companion object {
        @JvmField
        public var instance: DelegatingChatClient? = null
    }

    public override fun <T> a(serviceClass: Class<T>): T {
        return delegate.a(serviceClass)
    }

    public override fun b(userProvider: ay2<in String, in u61<in User>, out Any?>, messageProvider: ay2<in String, in u61<in Message>, out Any?>): kj0 {
        return delegate.b(userProvider, messageProvider)
    }

    public override fun c(userProvider: ay2<in String, in u61<in User>, out Any?>): kh6 {
        return delegate.c(userProvider)
    }

    public override fun d(): af6 {
        return delegate.d()
    }

    public override fun e(): at {
        return delegate.e()
    }

    public override fun f(): tw8 {
        return delegate.f()
    }

    public override fun g(userProvider: ay2<in String, in u61<in User>, out Any?>): we5 {
        return delegate.g(userProvider)
    }

    public override fun h(): af0 {
        return delegate.h()
    }

    public override fun i(): zt7 {
        return delegate.i()
    }
}
