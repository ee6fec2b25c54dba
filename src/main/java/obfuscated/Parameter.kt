package obfuscated

/**
 * Represents a parameter of a callable element.
 */
interface Parameter : ReflectedElement {
    /**
     * Name of the parameter, or `null` if the parameter has no name.
     */
    val name: String?

    /**
     * Type of the parameter.
     */
    val type: TypeDescriptor

    /**
     * Returns `true` if the parameter is optional and no argument has to be supplied in the call.
     */
    val isOptional: Boolean

    /**
     * Returns `true` if the parameter may be passed several times in a vararg fashion.
     */
    val isVararg: Boolean

    /**
     * Provides the index of the parameter in its parameter list.
     */
    val index: Int

    /**
     * Kind of the parameter.
     */
    public val kind: ParameterKind

    /**
     * There is a number of kinds of parameters
     */
    public enum class ParameterKind {
        /**
         * Parameter represents the instance receiver
         */
        INSTANCE,

        /**
         * Parameter represents extension receiver of the function
         */
        EXTENSION_RECEIVER,

        /**
         * Parameter represents a regular value parameter
         */
        VALUE,
    }
}
