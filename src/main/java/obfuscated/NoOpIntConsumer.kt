/*
 * Provides a singleton (Int) -> Unit function that ignores its argument.
 */
package obfuscated

import kotlin.jvm.internal.Lambda

object NoOpIntConsumer : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(level: Int) {
    }

}
