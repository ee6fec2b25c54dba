package obfuscated

import kotlin.jvm.JvmField

/**
 * Holds an element together with the continuation of the sender waiting to hand it over.
 *
 * @param value the element being sent.
 * @param cont the continuation resumed once the element is taken or the send fails.
 */
open class SendElement<out E>(
    val value: E,
    @JvmField val cont: zb0<Unit>
) : k47() {

    final override fun M(otherOp: ap4.c?): lt7? {
        // A null from cont.d means the hand-over did not happen, so otherOp is left untouched and
        // null is returned.
        if (cont.d(Unit, otherOp?.c) == null) {
            return null
        }
        otherOp?.d()
        return dg7.a
    }

    final override fun J() {
        cont.i()
    }

    final override fun toString(): String = "${javaClass.simpleName}@${dh1.f(this)}($value)"

    final override fun K(): E = value

    /**
     * A failed send resumes the waiting sender with the exception from zu.P() instead of Unit.
     */
    final override fun L(zu: zu0<*>) {
        cont.resumeWith(Result.failure(zu.P()))
    }
}
