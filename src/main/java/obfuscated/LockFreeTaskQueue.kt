package obfuscated

import java.util.concurrent.atomic.AtomicLongFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

import kotlin.jvm.JvmField

/**
 * Bounded ring buffer of capacity slots. When it is full or frozen, addLast returns COPY_TAG and
 * the caller must switch to the queue returned by next().
 */
internal class LockFreeTaskQueue<E : Any>(
    @JvmField val capacity: Int,
    @JvmField val singleConsumer: Boolean // true when there could be only one consumer
) {
    /**
     * Left in a copied queue for a slot that was reserved but not yet written. The index is the
     * absolute tail index, so the writer can find and replace it.
     */
    class Placeholder(@JvmField val index: Int)

    @JvmField
    val mask: Int = capacity - 1

    @Volatile
    private var _next: Any? = null

    @Volatile
    private var _state = 0L

    @JvmField
    var array = AtomicReferenceArray<Any?>(capacity)

    init {
        check(mask <= MAX_CAPACITY_MASK)
        // Capacity must be a power of two so that "index and mask" wraps correctly.
        check(capacity and mask == 0)
    }

    fun next(): LockFreeTaskQueue<E> {
        while (true) {
            var state = _state
            // freeze this queue first, so that no more elements are added to it
            if (state and FROZEN_MASK == 0L) {
                val frozenState = state or FROZEN_MASK
                // Another thread changed the state first, so re-read it before freezing.
                if (!stateUpdater.compareAndSet(this, state, frozenState)) continue // retry
                state = frozenState
            }
            while (true) {
                @Suppress("UNCHECKED_CAST")
                val next = _next as LockFreeTaskQueue<E>?
                if (next != null) return next
                val newQueue = LockFreeTaskQueue<E>(capacity * 2, singleConsumer)
                var index = (state and HEAD_MASK).toInt()
                val tail = ((state and TAIL_MASK) shr TAIL_SHIFT).toInt()
                while (index and mask != tail and mask) {
                    // copy each element, or a placeholder for a slot that is not written yet
                    newQueue.array[newQueue.mask and index] = array[index and mask] ?: Placeholder(index)
                    index++
                }
                // Head and tail keep their values in the new queue. A single consumer can
                // therefore write the same newHead into it.
                newQueue._state = state and FROZEN_MASK.inv()
                // The loop ends once any thread has published a queue. The outer loop then returns
                // whichever one won.
                while (!nextUpdater.compareAndSet(this, null, newQueue) && nextUpdater.get(this) == null) {
                    // spin until the next queue is published
                }
            }
        }
    }

    fun close(): Boolean {
        // First set CLOSE bit
        while (true) {
            val state = _state
            if (state and CLOSED_MASK != 0L) return true // closed ALREADY
            if (state and FROZEN_MASK != 0L) return false // frozen by somebody else
            val newState = state or CLOSED_MASK
            if (stateUpdater.compareAndSet(this, state, newState)) return true // State updated -- return OK
        }
    }

    val isEmpty: Boolean
        get() {
            val state = _state
            // Compares the unmasked 30-bit indices, so a full wrap is not mistaken for empty.
            return (state and HEAD_MASK).toInt() == ((state and TAIL_MASK) shr TAIL_SHIFT).toInt()
        }

    val size: Int
        get() {
            val state = _state
            // Masking handles wrap-around of the 30-bit indices. For example, head 0x3ffffffe and
            // tail 1 give size 3.
            return MAX_CAPACITY_MASK and
                (((state and TAIL_MASK) shr TAIL_SHIFT).toInt() - (state and HEAD_MASK).toInt())
        }

    fun addLast(element: E): Int {
        while (true) {
            val state = _state
            // Closed is checked before frozen, so a closed queue always reports CLOSED.
            if (state and CLOSED_MASK != 0L) return CLOSED
            if (state and FROZEN_MASK != 0L) return COPY_TAG
            val oldHead = (state and HEAD_MASK).toInt()
            val newTail = ((state and TAIL_MASK) shr TAIL_SHIFT).toInt()
            // One slot plus one spare stays free. For example, capacity 8 holds at most 6
            // elements.
            if ((newTail + 2) and mask == oldHead and mask) return COPY_TAG // overfull
            if (!singleConsumer && array[newTail and mask] != null) { // "future" element
                // Use spin for element, which could have been written into buffer, but not removed yet
                if (capacity >= MIN_ADD_SPIN_CAPACITY &&
                    (newTail - oldHead) and MAX_CAPACITY_MASK <= capacity shr 1
                ) {
                    // Spinning is only allowed in queues of at least 1024 slots that are at most
                    // half full. Otherwise the caller copies.
                    continue
                }
                return COPY_TAG
            }
            val nextTail = (newTail + 1) and MAX_CAPACITY_MASK
            val newState = (state and TAIL_MASK.inv()) or (nextTail.toLong() shl TAIL_SHIFT)
            if (!stateUpdater.compareAndSet(this, state, newState)) continue // retry
            // The slot is written only after the tail moves, so consumers can briefly see null
            // here.
            array[newTail and mask] = element
            var cur = this
            // A freeze between the tail move and the write may have copied a Placeholder. Each
            // later queue that still holds it gets the element instead.
            while (cur._state and FROZEN_MASK != 0L) { // frozen -- move the element into the next queue
                cur = cur.next()
                val replacement = cur.array[cur.mask and newTail]
                if (replacement is Placeholder && replacement.index == newTail) {
                    cur.array[cur.mask and newTail] = element
                } else break // all done
            }
            return OK
        }
    }

    /**
     * Retrieves the first element and returns it,
     * returns null if queue is empty, or [REMOVE_FROZEN] if it is frozen.
     */
    fun removeFirstOrNull(): Any? {
        while (true) {
            val state = _state
            // Once frozen, elements must be taken from the queue returned by next().
            if (state and FROZEN_MASK != 0L) return REMOVE_FROZEN
            val oldHead = (state and HEAD_MASK).toInt()
            val newTail = ((state and TAIL_MASK) shr TAIL_SHIFT).toInt()
            // Empty is detected by masked comparison, unlike isEmpty.
            if (newTail and mask == oldHead and mask) return null // empty
            val result = array[mask and oldHead]
            if (result == null) { // the slot is not written yet
                // a single consumer treats the queue as empty, otherwise retry
                if (singleConsumer) return null
                continue
            }
            if (result is Placeholder) return null // broken state, bail out
            val newHead = ((oldHead + 1) and MAX_CAPACITY_MASK).toLong()
            if (stateUpdater.compareAndSet(this, state, (state and HEAD_MASK.inv()) or newHead)) {
                // we are moved head successfully
                array[mask and oldHead] = null // clear slot (and thus unblock pending producer)
                return result // return the resulting object
            }
            // move failure, so we had a concurrent update;
            // a single consumer moves the head here or in the next queue
            if (singleConsumer) {
                var cur = this
                while (true) {
                    val curState = cur._state
                    val curHead = (curState and HEAD_MASK).toInt()
                    if (curState and FROZEN_MASK != 0L) {
                        cur = cur.next() // try next
                        continue
                    }
                    // newHead is valid here because the copied queues keep the same absolute
                    // indices.
                    if (!stateUpdater.compareAndSet(cur, curState, (curState and HEAD_MASK.inv()) or newHead)) {
                        continue // retry this event
                    }
                    cur.array[cur.mask and curHead] = null // that is it & we'll return
                    break
                }
                return result
            }
            // and retry the whole cycle
        }
    }

    companion object {
        @JvmField
        val REMOVE_FROZEN: Symbol = Symbol("REMOVE_FROZEN")

        @JvmField
        val nextUpdater: AtomicReferenceFieldUpdater<LockFreeTaskQueue<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeTaskQueue::class.java, Any::class.java, "_next")

        @JvmField
        val stateUpdater: AtomicLongFieldUpdater<LockFreeTaskQueue<*>> =
            AtomicLongFieldUpdater.newUpdater(LockFreeTaskQueue::class.java, "_state")

        // layout of the state: head in bits 0..29, tail in bits 30..59, then the frozen and closed flags
        private const val HEAD_MASK = 0x3fffffffL
        private const val TAIL_MASK = 0xfffffffc0000000L
        private const val TAIL_SHIFT = 30
        private const val FROZEN_MASK = 0x1000000000000000L
        private const val CLOSED_MASK = 0x2000000000000000L

        private const val MAX_CAPACITY_MASK = 0x3fffffff
        private const val MIN_ADD_SPIN_CAPACITY = 1024

        // results of addLast
        private const val OK = 0
        /**
         * COPY_TAG tells the caller to move to next() and retry there.
         */
        private const val COPY_TAG = 1
        private const val CLOSED = 2
    }
}
