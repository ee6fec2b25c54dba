/*
 * Room entity that pairs a non-null string primary key with an integer count. Equality and hash
 * use both fields, so two rows with the same key but different counts are not equal.
 */
package obfuscated;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@Entity
public final class KeyCountEntity {

    @NonNull
    @ColumnInfo
    @PrimaryKey
    public final String key;

    @ColumnInfo
    public final int count;

    public KeyCountEntity(@NonNull String key, int count) {
        this.key = key;
        this.count = count;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KeyCountEntity)) return false;

        KeyCountEntity that = (KeyCountEntity) o;

        if (count != that.count) return false;
        return key.equals(that.key);
    }

    @Override
    public int hashCode() {
        int result = key.hashCode();
        // Standard 31-multiplier mix: a key hash h and a count of 2 give 31h + 2.
        result = 31 * result + count;
        return result;
    }
}
