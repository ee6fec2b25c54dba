/*
 * Descriptor helpers that detect inline or value classes and the underlying property that carries
 * their value, including accessors of that property.
 */
package obfuscated

private val jvmInlineFqName: FqName = FqName("kotlin.jvm.JvmInline")

// True when this is the underlying property of an inline or value class
internal fun VariableDescriptor.isBackingFieldProperty(): Boolean =
    extensionReceiverParameter == null &&
            (containingDeclaration as? ClassDescriptor)?.inlineClassRepresentation?.underlyingPropertyName == name

/**
 * True only for a property accessor whose property is the underlying property of an inline or
 * value class.
 */
internal fun CallableDescriptor.isBackedPropertyAccessor(): Boolean =
    this is PropertyAccessorDescriptor && correspondingProperty.isBackingFieldProperty()

internal fun DeclarationDescriptor.isInlineOrValueClass(): Boolean = this is ClassDescriptor && (this.isInline || this.isValue)

/**
 * When the type's constructor has no declaration descriptor, this falls back to false.
 */
internal fun KotlinType.isInlineOrValueType(): Boolean =
    constructor.declarationDescriptor?.isInlineOrValueClass() ?: false
