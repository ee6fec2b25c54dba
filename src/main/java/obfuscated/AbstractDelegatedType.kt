/*
 * Wraps another ValueKey and forwards attributes, annotations, style, owner and the flag to it,
 * while identity is resolved through any chain of nested wrappers.
 */
package obfuscated

abstract class AbstractDelegatedType : ValueKey() {
    abstract val delegate: ValueKey

    open val isComputed: Boolean
        get() = true

    final override fun getIdentity(): UnwrappedType {
        var result = delegate
        // Unwraps nested wrappers until a non-delegating key remains; the cast throws if that key
        // is not an UnwrappedType.
        while (result is AbstractDelegatedType) result = result.delegate
        return result as UnwrappedType
    }

    final override fun toString(): String = if (isComputed) delegate.toString() else "<Not computed yet>"

    final override fun getAttributes(): List<Value> = delegate.getAttributes()

    final override fun getAnnotations(): Annotations = delegate.getAnnotations()

    final override fun getStyle(): Key2 = delegate.getStyle()

    final override fun getOwner(): ChannelMembersHolder = delegate.getOwner()

    final override fun isFlagged(): Boolean = delegate.isFlagged()
}
