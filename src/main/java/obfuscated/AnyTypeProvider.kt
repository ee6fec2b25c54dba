/*
 * Returns the any type from the module's built-ins on each call.
 */
package obfuscated

class AnyTypeProvider(val descriptorContext: DescriptorContext)
    : Function0<ValueKey> {
    override fun invoke(): ValueKey {
        return descriptorContext.moduleDescriptor.builtIns.anyType
    }
}
