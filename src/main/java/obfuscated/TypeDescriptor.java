/*
 * Describes a classifier type with type parameters, visibility and substitution, and reports
 * whether the type is inner.
 */
package obfuscated;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TypeDescriptor extends ClassifierDescriptor, DescriptorWithVisibility, DescriptorMember, SubstitutableDescriptor<TypeDescriptor> {
    @NotNull
    List<TypeParameter> getParameters();

    boolean isInner();
}
