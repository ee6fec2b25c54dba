/*
 * Star projection with OUT variance whose type is the built-ins' any type; refine returns this
 * same instance unchanged.
 */
package obfuscated

class StarProjectionImpl(kotlinBuiltIns: BuiltInTypes) : ProjectionBase() {
    val anyType: AbstractAnnotatedType = kotlinBuiltIns.anyType

    override fun refine(kotlinTypeRefiner: RequestParams): Value {
        return this
    }

    override val variance: Variance2
        get() = Variance2.OUT_VARIANCE
    override val isStarProjection: Boolean
        get() = true
    override val type: ValueKey
        get() = anyType
}
