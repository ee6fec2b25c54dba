/*
 * Coroutine context element with a mutable enabled flag, keyed by its companion.
 */
package obfuscated

import kotlin.PublishedApi
import kotlin.jvm.JvmField

@PublishedApi
internal class ContextElementImpl : AbstractContextElement(ContextKey) {
    companion object ContextKey : CoroutineContext2.Key2<ContextElementImpl>

    @JvmField
    var enabled: Boolean = false
}
