/*
 * Delegating type that marks itself wrapped and rewraps refined delegates in this class.
 */
package obfuscated

class DelegateWrapper(delegate: AbstractAnnotatedType) : DelegatingType(delegate) {

    override fun wrapRefined(delegate: AbstractAnnotatedType): WrappedType = DelegateWrapper(delegate)

    override fun isWrapped() = true
}
