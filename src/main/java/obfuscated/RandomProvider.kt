/*
 * Supplies AbstractRandom with one java.util.Random per thread, created on that thread's first
 * access.
 */
package obfuscated

import java.util.Random

class RandomProvider : AbstractRandom() {
    val randomStorage = RandomThreadLocal()

    override val random: Random
        get() = randomStorage.get()

    class RandomThreadLocal : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }
}
