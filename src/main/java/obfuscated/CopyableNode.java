/*
 * Declares a node that can produce a copy of itself from new value keys, a list of typed
 * parameters and optional user data.
 */
package obfuscated;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CopyableNode extends CallableDescriptor3 {
    @NotNull
    CopyableNode copyWith(@Nullable ValueKey valueKey, @NotNull List<TypeWithNullability> list, @NotNull ValueKey valueKey2, @Nullable Pair2<CallableDescriptor2.UserDataKey<?>, ?> pair2);
}
