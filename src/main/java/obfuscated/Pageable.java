/*
 * A callable descriptor whose copy builder yields Pageable instances.
 */
package obfuscated;

import org.jetbrains.annotations.NotNull;

public interface Pageable extends CallableDescriptor
{
    @Override
    @NotNull
    CallableDescriptor.CopyBuilder<? extends Pageable> newCopyBuilder();
}
