/*
 * Returns the type of the given descriptor's value parameter at p's index.
 */
package obfuscated

class ValueParameterTypeGetter(val p: ParameterHolder) : (CallableDescriptor3) -> ValueKey {
    override fun invoke(it: CallableDescriptor3): ValueKey =
        (it.valueParameters[p.index] as ParameterHolder).type

}
