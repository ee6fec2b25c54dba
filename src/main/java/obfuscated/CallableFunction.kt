package obfuscated

/**
 * R is the type returned by both call and callBy.
 */
interface CallableFunction<R> : Callable2 {
    val name: String

    val parameters: List<Parameter>

    val returnType: TypeDescriptor3

    val typeParameters: List<TypeParameterRef>

    val visibility: Visibility2?

    val isAbstract: Boolean

    val isFinal: Boolean

    val isOpen: Boolean

    /**
     * Whether this callable is declared suspend.
     */
    val isSuspend: Boolean

    /**
     * Calls this callable with arguments mapped by parameter.
     */
    fun callBy(args: Map<Parameter, Any?>): R

    /**
     * Calls this callable with the given positional [args].
     */
    fun call(vararg args: Any?): R
}
