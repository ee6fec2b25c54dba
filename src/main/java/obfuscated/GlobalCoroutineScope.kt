/*
 * Provides an application-wide coroutine scope whose context is empty, so coroutines launched from
 * it have no parent Job to cancel them.
 */
package obfuscated

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@DelicateCoroutinesApi
object GlobalCoroutineScope : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = EmptyCoroutineContext
}
