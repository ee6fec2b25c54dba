/*
 * Narrows StateProvider's getState to a non-null DescriptorVisibility result.
 */
package obfuscated;

import org.jetbrains.annotations.NotNull;

public interface StateSource extends StateProvider {
    @Override
    @NotNull
    DescriptorVisibility getState();
}
