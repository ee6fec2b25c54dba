/*
 * Gives a containing class its supertypes by kind: functions and suspend functions each get one
 * descriptor from the shared factory, with the flag set only for suspend, and other kinds get
 * none.
 */
package obfuscated

class FunctionClassSupertypes(storageManager: StateFlowFactory, containingClass: ClassDescriptor) : AbstractClassDescriptor(storageManager, containingClass) {
	override fun computeSupertypes(): List<CallableDescriptor> =
		when ((containingClass as ClassDescriptor).kind) {
			ClassKind.Function -> listOf(FunctionClassDescriptorFactory.FACTORY.create(containingClass as ClassDescriptor, false))
			ClassKind.SuspendFunction -> listOf(FunctionClassDescriptorFactory.FACTORY.create(containingClass as ClassDescriptor, true))
			else -> emptyList()
		}
}
