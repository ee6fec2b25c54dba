/*
 * Interface for function descriptors. It adds dispatch receiver, visibility and
 * primary-constructor queries to CallableDescriptor and narrows the inherited getters to non-null
 * results. It also lets implementations build a substituted descriptor, where null is an allowed
 * result.
 */
package obfuscated;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FunctionDescriptor2 extends CallableDescriptor {
    @NotNull
    TypeDescriptor getDispatchReceiverParameter2();

    @Override
    @NotNull
    ValueKey getReturnType();

    @Override
    @NotNull
    List<TypeParameter> getTypeParameters();

    @NotNull
    AudioElement getVisibility2();

    boolean isPrimary();

    @Nullable
    FunctionDescriptor2 substitute(@NotNull TypeSubstitution2 typeSubstitution2);
}
