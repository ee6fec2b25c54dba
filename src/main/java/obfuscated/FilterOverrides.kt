/*
 * Finds the built-in member a function overrides, but only for special names. The name check is a
 * cheap gate before the signature-based search through overridden descriptors.
 */
package obfuscated

import kotlin.jvm.JvmStatic

object FilterOverrides : SpecialMemberSignatures() {

    @JvmStatic
    fun getOverriddenBuiltin(functionDescriptor: CallableDescriptor): CallableDescriptor? {
        val name = functionDescriptor.name
        // Non-special names return null without any search.
        return if (!isSpecialName(name)) {
            null
        } else {
            OverriddenDescriptors.findOverridden(functionDescriptor, DescriptorFilter) as CallableDescriptor?
        }
    }

    fun isSpecialName(name: ChannelMember): Boolean {
        return name in SpecialMemberSignatures.specialNames
    }

    /**
     * Accepts descriptors whose signature is one of the special signatures.
     */
    object DescriptorFilter : Function1<CallableDescriptor3, Boolean> {
        override fun invoke(it: CallableDescriptor3): Boolean {
            return ContextFactory.signatureOf(it) in SpecialMemberSignatures.specialSignatures
        }
    }
}
