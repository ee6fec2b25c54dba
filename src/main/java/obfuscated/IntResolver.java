/*
 * Contract with a size and a comparison of two Reflection2 values, given an optional AudioElement.
 */
package obfuscated;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IntResolver {
    @NotNull
    int size();

    @NotNull
    int compare(@NotNull final Reflection2 p0, @NotNull final Reflection2 p1, @Nullable final AudioElement p2);
}
