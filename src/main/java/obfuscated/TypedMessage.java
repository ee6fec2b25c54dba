/*
 * Narrows the parent's getState to a non-null DescriptorVisibility and adds a non-null type key.
 */
package obfuscated;

import org.jetbrains.annotations.NotNull;

public interface TypedMessage extends CallableDescriptor2 {
    @Override
    @NotNull
    DescriptorVisibility getState();

    @NotNull
    ValueKey getType();
}
