/*
 * Singleton function that returns null for any CallableDescriptor passed in.
 */
package obfuscated

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor

object NullReceiverFunction : Function1<CallableDescriptor, Void?> {
    override fun invoke(receiver: CallableDescriptor): Void? = null
}
