/*
 * Returns the Transformer for a given string, or null.
 */
package obfuscated;

import androidx.annotation.Nullable;

public interface AnalyticsTracker {
    @Nullable
    Transformer lookup(String str);
}
