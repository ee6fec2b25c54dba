/*
 * Combines a job-queue logger that throws away all output, and that as a failure listener also
 * logs failed asset pack syncs, with a companion object of static helpers. The helpers include
 * lock-free counters on an AtomicLong that saturate at Long.MAX_VALUE: add uses addCap, and
 * produced subtracts and clamps at zero. The others convert dp to pixels from the screen density,
 * which needs BaseUtils initialized first, do step and modulo arithmetic, and map a gallery result
 * item to an Attachment. Once a counter holds Long.MAX_VALUE, add and produced leave it unchanged.
 */
package obfuscated

import com.birbit.android.jobqueue.log.CustomLogger
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.ui.gallery.AttachmentGalleryResultItem
import java.util.concurrent.atomic.AtomicLong
import kotlin.PublishedApi

/**
 * A job queue logger that drops every message; it also reports failed asset pack syncs.
 */
open class NoOpJobLogger : CustomLogger, OnFailureListener {

    /**
     * Logs through the shared PlayCoreLogger instance at level 5, with the exception's string form
     * appended to the fixed text.
     */
    override fun onFailure(e: Exception) {
        PlayCoreLogger.instance.log(5, String.format("Could not sync active asset packs. %s", e))
    }

    override fun d(text: String, vararg args: Any) {}

    override fun e(text: String, vararg args: Any) {}

    override fun e(t: Throwable, text: String, vararg args: Any) {}

    /**
     * Reports debug as off, which agrees with d, e and v discarding everything they are given.
     */
    override fun isDebugEnabled(): Boolean {
        return false
    }

    override fun v(text: String, vararg args: Any) {}

    companion object {
        @JvmField
        val CONDITION_FALSE = Symbol("CONDITION_FALSE")

        @JvmField
        val LIST_EMPTY = Symbol("LIST_EMPTY")

        @JvmField
        val INSTANCE = NoOpJobLogger()

        /**
         * Adds [n] to [requested], capped at Long.MAX_VALUE, and returns the previous value.
         */
        @JvmStatic
        fun add(requested: AtomicLong, n: Long): Long {
            var current: Long
            // If another thread changes the value between get and compareAndSet, the loop reads it
            // again and retries. Example: value 5 and n 3 store 8 and return 5.
            do {
                current = requested.get()
                if (current == Long.MAX_VALUE) {
                    return Long.MAX_VALUE
                }
            } while (!requested.compareAndSet(current, addCap(current, n)))
            return current
        }

        @JvmStatic
        fun dpToPx(dp: Int): Int {
            val value = dp.toFloat()
            // Throws rather than guessing a density when BaseUtils has no context. Adding 0.5
            // rounds positive results to the nearest pixel: 3 dp at density 1.5 gives 4.5 + 0.5 =
            // 5.0, so 5.
            val context = BaseUtils.context
                ?: throw IllegalArgumentException("Initialize BaseUtils with invoke init()")
            return (value * context.resources.displayMetrics.density + 0.5f).toInt()
        }

        // Last element reached when stepping from current towards limit with the given step.
        @PublishedApi
        @JvmStatic
        internal fun alignToStep(current: Int, limit: Int, step: Int): Int {
            // Example with step 4, current 1 and limit 10: 10 mod 4 is 2 and 1 mod 4 is 1, so 10 -
            // 1 = 9, the last of 1, 5, 9. With step -4, current 10 and limit 1: 1 + (2 - 1) = 2,
            // the last of 10, 6, 2. If current is already at or past limit, limit is returned.
            return when {
                step > 0 -> {
                    if (current < limit) limit - (limit.mod(step) - current.mod(step)).mod(step) else limit
                }
                step < 0 -> {
                    if (current > limit) limit + (current.mod(-step) - limit.mod(-step)).mod(-step) else limit
                }
                else -> throw IllegalArgumentException("Step is zero.")
            }
        }

        /**
         * Subtracts [n] from [requested] unless it is Long.MAX_VALUE, and returns the new value.
         */
        @JvmStatic
        fun produced(requested: AtomicLong, n: Long): Long {
            var current: Long
            var updated: Long
            do {
                current = requested.get()
                if (current == Long.MAX_VALUE) {
                    return Long.MAX_VALUE
                }
                updated = current - n
                // An overshoot is reported and then clamped: value 5 with n 7 gives -2, so 0 is
                // stored and returned.
                if (updated < 0L) {
                    GlobalErrorHandler.onError(IllegalStateException("More produced than requested: $updated"))
                    updated = 0L
                }
            } while (!requested.compareAndSet(current, updated))
            return updated
        }

        @JvmStatic
        fun AttachmentGalleryResultItem.toAttachment(): Attachment {
            // Fills Attachment's positional constructor from the item's fields, passing null in
            // three fixed slots.
            return Attachment(
                r,
                s,
                null,
                null,
                t,
                u,
                null,
                v,
                w,
                x,
                y,
                z,
                A,
                B,
                C,
            )
        }

        /**
         * Sum of [a] and [b], or Long.MAX_VALUE when it overflows.
         */
        @JvmStatic
        fun addCap(a: Long, b: Long): Long {
            val sum = a + b
            // The sign test catches overflow when both inputs are non-negative: (Long.MAX_VALUE -
            // 1) + 5 wraps to a negative value and becomes Long.MAX_VALUE.
            return if (sum < 0L) Long.MAX_VALUE else sum
        }

        @JvmStatic
        fun positiveMod(value: Long, divisor: Long): Long {
            val remainder = value % divisor
            // Kotlin's % keeps the sign of the dividend, so a negative remainder is moved up by
            // the divisor: -7 and 3 give -1, then 2. A positive divisor is expected.
            return if (remainder < 0L) remainder + divisor else remainder
        }
    }
}
