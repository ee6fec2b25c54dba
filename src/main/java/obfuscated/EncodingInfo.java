/*
 * Value type for an encoding name. equals and hashCode use only the name, so two instances with
 * equal names are interchangeable as map keys.
 */
package obfuscated;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EncodingInfo {
    public final String name;

    public EncodingInfo(@NonNull String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EncodingInfo)) {
            return false;
        } else {
            return this.name.equals(((EncodingInfo) other).name);
        }
    }

    @Override
    @NonNull
    public final String toString() {
        return StringConcat.finish(StringHelpers.begin("Encoding{name=\""), this.name, "\"}");
    }

    @Override
    public final int hashCode() {
        // Depends only on the name, which keeps it consistent with equals.
        return this.name.hashCode() ^ 1000003;
    }
}
