/*
 * Room entity storing one string key and one string value, both declared as non-null columns and
 * fixed once the constructor sets them.
 */
package obfuscated;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class KeyValueEntity {
    @NonNull
    @ColumnInfo
    public final String key;
    @NonNull
    @ColumnInfo
    public final String value;

    public KeyValueEntity(@NonNull String key2, @NonNull String value2) {
        this.key = key2;
        this.value = value2;
    }
}
