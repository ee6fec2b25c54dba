package obfuscated

/**
 * Read-only state flow that delegates collection and its value to [flow].
 */
class FlowWrapper<T>(
    val flow: tj7<T>,
    val context: q34?
) : tj7<T>, dc0<T>, az2<T> {
    /**
     * Never returns normally. Collection is delegated entirely to flow.
     */
    override suspend fun a(collector: gj2<T>): Nothing {
        flow.a(collector)
    }

    override fun b(
        context: o71,
        capacity: Int,
        onBufferOverflow: s50,
    ): fj2<T> =
        pl7.m(this, context, capacity, onBufferOverflow)

    override val value: T
        get() = flow.value
}
