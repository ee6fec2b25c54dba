/*
 * Accepts an optional ActivityCallback through a single setter that allows null.
 */
package obfuscated;

import androidx.annotation.Nullable;

public interface ListenerHolder {
    void setListener(@Nullable ActivityCallback activityCallback);
}
