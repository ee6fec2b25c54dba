/*
 * Accepts a function only when no value parameter is a vararg or has a default; parameterless
 * functions pass.
 */
package obfuscated

object VarargOrDefaultChecker : Checker {
    override val description: String
        get() = "should not have varargs or parameters with default values"

    override fun isApplicable(functionDescriptor: FunctionDescriptor): Boolean {
        return functionDescriptor.valueParameters.all { !VarargUtils.isVararg(it) && it.defaultValue == null }
    }
}
