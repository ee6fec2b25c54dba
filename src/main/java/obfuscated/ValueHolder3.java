/*
 * A store of values keyed by type string, with a presence check, lookup, an enabled flag, and
 * storing a value with its size and config.
 */
package obfuscated;

import androidx.annotation.NonNull;

public interface ValueHolder3 {
    boolean contains(@NonNull String type);

    @NonNull
    ValueProvider get(@NonNull String type);

    boolean isEnabled();

    void store(@NonNull String type, @NonNull String value, long size, @NonNull AppConfig config);
}
