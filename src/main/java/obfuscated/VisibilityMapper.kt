/*
 * Converts nullable serialized enums into descriptor values; JvmName makes Java callers see these
 * functions as static methods of VisibilityMapper.
 */
@file:JvmName("VisibilityMapper")

package obfuscated

// Maps serialized visibility and member kind values to their descriptor counterparts.

fun Visibility?.toDescriptorVisibility(): DescriptorVisibility {
    // The else branch also catches null, so a missing visibility becomes PRIVATE instead of
    // failing.
    return when (this) {
        Visibility.INTERNAL -> DescriptorVisibilities.INTERNAL
        Visibility.PRIVATE -> DescriptorVisibilities.PRIVATE
        Visibility.PRIVATE_TO_THIS -> DescriptorVisibilities.PRIVATE_TO_THIS
        Visibility.PROTECTED -> DescriptorVisibilities.PROTECTED
        Visibility.PUBLIC -> DescriptorVisibilities.PUBLIC
        Visibility.LOCAL -> DescriptorVisibilities.LOCAL
        else -> DescriptorVisibilities.PRIVATE
    }
}

fun MemberKind?.toMemberKind(): CallableDescriptor3.Kind {
    // In the same way, null or any kind not listed maps to DECLARATION.
    return when (this) {
        MemberKind.DECLARATION -> CallableDescriptor3.Kind.DECLARATION
        MemberKind.FAKE_OVERRIDE -> CallableDescriptor3.Kind.FAKE_OVERRIDE
        MemberKind.DELEGATION -> CallableDescriptor3.Kind.DELEGATION
        MemberKind.SYNTHESIZED -> CallableDescriptor3.Kind.SYNTHESIZED
        else -> CallableDescriptor3.Kind.DECLARATION
    }
}
