/*
 * Declares a loader that turns containers and protos into lists of annotations of type A for
 * classes, functions, properties, their backing and delegate fields, value parameters, type
 * parameters, types and enum entries, and into an optional value of type C for an annotation's
 * default value.
 */
package obfuscated

import kotlin.reflect.jvm.internal.impl.protobuf.i

interface AnnotationLoader<A : Any, C : Any> {
    fun loadClassAnnotations(container: ProtoContainer.Class): List<A>
    fun loadFunctionAnnotations(
        container: ProtoContainer,
        proto: i,
        kind: AnnotatedCallableKind
    ): List<A>
    fun loadPropertyAnnotations(
        container: ProtoContainer,
        proto: i,
        kind: AnnotatedCallableKind
    ): List<A>

    fun loadPropertyBackingFieldAnnotations(
        container: ProtoContainer,
        proto: PropertyProto
    ): List<A>
    fun loadPropertyDelegateFieldAnnotations(
        container: ProtoContainer,
        proto: PropertyProto
    ): List<A>

    /**
     * parameterIndex picks the parameter within the callable given by callableProto.
     */
    fun loadValueParameterAnnotations(
        container: ProtoContainer,
        callableProto: i,
        kind: AnnotatedCallableKind,
        parameterIndex: Int,
        proto: ValueParameterProto
    ): List<A>

    /**
     * Type parameter and type lookups take a NameResolver in place of a container.
     */
    fun loadTypeParameterAnnotations(
        proto: TypeParameterProto,
        nameResolver: NameResolver
    ): List<A>

    fun loadTypeAnnotations(
        proto: TypeProto,
        nameResolver: NameResolver
    ): List<A>

    fun loadEnumEntryAnnotations(
        container: ProtoContainer,
        proto: EnumEntryProto
    ): List<A>

    fun loadAnnotationDefaultValue(
        container: ProtoContainer,
        proto: PropertyProto,
        expectedType: KotlinType
    ): C?
}
