/*
 * A descriptor whose visibility can be read as a non-null ViewItem.
 */
package obfuscated;

import org.jetbrains.annotations.NotNull;

public interface DescriptorWithVisibility extends DescriptorVisibility {
    @NotNull
    ViewItem getVisibility();
}
