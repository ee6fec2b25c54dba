/*
 * Room entity with a string primary key and a nullable Long value. Equality and hashing use both
 * fields, and a null value is treated consistently in each.
 */
package obfuscated;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@Entity
public final class Preference {
    @NonNull
    @PrimaryKey
    @ColumnInfo
    public String key;
    @Nullable
    @ColumnInfo
    public Long value;

    /**
     * The no-argument constructor fills in the fixed key "reschedule_needed" and the value 0.
     */
    public Preference() {
        this.key = "reschedule_needed";
        this.value = 0L;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Preference)) {
            return false;
        }
        final Preference preference = (Preference)o;
        // Two instances are equal only if their keys match and their values are either equal or
        // both null.
        if (!this.key.equals(preference.key)) {
            return false;
        }
        final Long value = this.value;
        final Long value2 = preference.value;
        boolean b;
        if (value != null) {
            b = value.equals(value2);
        }
        else {
            b = (value2 == null);
        }
        return b;
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.key.hashCode();
        final Long value = this.value;
        int hashCode2;
        if (value != null) {
            hashCode2 = value.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        // For example, a key hash of h and a value of 5 give h * 31 + 5. A null value adds 0,
        // which matches how equals treats null.
        return hashCode * 31 + hashCode2;
    }

    /**
     * The long parameter is boxed, so this constructor never stores a null value.
     */
    public Preference(@NonNull final String key, final long n) {
        this.key = key;
        this.value = n;
    }
}
