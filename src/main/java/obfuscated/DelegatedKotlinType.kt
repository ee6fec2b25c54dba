package obfuscated

/**
 * The delegating type allows to delegate several method calls to
 * an arbitrary [BasicType].
 *
 * Allows overriding [refine] to customize the logic of new instance creation.
*/
public abstract class DelegatedKotlinType : BasicType() {
    abstract fun getDelegate(): BasicType
    /**
     * These final forwards can't be overridden, while isFlagged and getAnnotations stay open.
     */
    final override fun getItems(): List<Value> = getDelegate().getItems()
    final override fun getStyle(): Key2 = getDelegate().getStyle()
    override fun isFlagged(): Boolean = getDelegate().isFlagged()
    override fun getAnnotations(): AnnotationList = getDelegate().getAnnotations()
    final override fun getOwner(): ChannelMembersHolder = getDelegate().getOwner()
    /**
     * Both copy methods go through refine, so overriding refine changes both.
     */
    override fun copyWith(s: RequestParams): ValueKey = refine(s)
    override fun copyUnwrapped(s: RequestParams): pp8 = refine(s)

    abstract fun wrapRefined(type: BasicType): DelegatedKotlinType

    /**
     * Refines the delegate and wraps it again. The refiner must return a BasicType, or the cast
     * throws.
     */
    open fun refine(kotlinTypeRefiner: RequestParams): BasicType = wrapRefined(kotlinTypeRefiner.refineType(getDelegate()) as BasicType)
}
