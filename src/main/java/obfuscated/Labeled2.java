/*
 * Interface for objects that expose a label, which may be null.
 */
package obfuscated;

import androidx.annotation.Nullable;

public interface Labeled2 {
    @Nullable
    String getLabel();
}
