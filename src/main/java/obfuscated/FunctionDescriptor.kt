/*
 * Describes a function by its type parameters, return type, value parameters and suspend flag.
 */
package obfuscated

public interface FunctionDescriptor : ClassifierWithTypeParameters, DeclarationDescriptor {
    public val returnType: TypeDescriptor

    public val valueParameters: List<ValueParameter>

    public val isSuspend: Boolean
}
