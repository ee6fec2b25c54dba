/*
 * Exposes external, infix, inline, operator and suspend modifier flags for a callable.
 */
package obfuscated

interface FunctionInfo<R> : CallableFunction<R>, Outcome<R> {
    val isExternal: Boolean

    val isInfix: Boolean

    val isInline: Boolean

    val isOperator: Boolean

    public override val isSuspend: Boolean
}
