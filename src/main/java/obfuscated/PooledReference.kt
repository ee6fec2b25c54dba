/*
 * Linked node base that packs a pointer count, shifted left 16, and a cleaned state into one
 * volatile int changed only through the field updater. A node is reclaimable when that int equals
 * the subclass's getCleanState() and the node is not the tail. tryIncrementPointers fails in that
 * case, and decrementPointers reports whether its decrement reached it.
 */
package obfuscated

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

abstract class PooledReference<S : PooledReference<S>>(
    @JvmField val epoch: Long,
    previous: S?,
    pointers: Int
) : BaseNode<S>(previous) {

    companion object {
        @JvmField
        val cleanedAndPointersUpdater: AtomicIntegerFieldUpdater<PooledReference<*>> =
            AtomicIntegerFieldUpdater.newUpdater(PooledReference::class.java,
                    "cleanedAndPointers")
    }

    // Upper bits hold the pointer count, lower bits the cleaned state.
    @Volatile
    private var cleanedAndPointers: Int = pointers shl 16

    abstract fun getCleanState(): Int

    // Adds a pointer unless the node has already been fully cleaned.
    fun tryIncrementPointers(): Boolean {
        while (true) {
            val cleanedAndPointers = this.cleanedAndPointers
            val cleanState = this.getCleanState()
            if (cleanedAndPointers == cleanState && !this.isTail()) {
                return false
            }
            // 65536 is 1 shl 16, one pointer; a failed compare-and-set rereads both values and
            // retries.
            if (cleanedAndPointersUpdater.compareAndSet(this, cleanedAndPointers, cleanedAndPointers + 65536)) {
                return true
            }
        }
    }

    final override fun isReclaimable(): Boolean {
        return this.cleanedAndPointers == this.getCleanState() && !this.isTail()
    }

    fun decrementPointers(): Boolean {
        // Only the caller whose decrement lands exactly on the clean state sees true.
        return cleanedAndPointersUpdater.addAndGet(this, -65536) == this.getCleanState() && !this.isTail()
    }
}
