/*
 * Abstract base over hn1 and ht4 whose f override routes every call to the hn1 implementation of
 * the two supertypes.
 */
package obfuscated

internal abstract class DelayedDispatcher : hn1, ht4() {
    override fun f(
        timeMillis: Long,
        block: Runnable,
        context: o71
            ): st1
    = super<hn1>.f(timeMillis, block, context)
}
