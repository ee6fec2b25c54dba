package obfuscated;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.work.impl.WorkDatabase;

/**
 * Responsible for generating unique IDs.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class IdGenerator {
    @NonNull
    public final WorkDatabase database;

    public IdGenerator(@NonNull WorkDatabase database) {
        this.database = database;
    }

    /**
     * Returns the stored value, or 0 if none exists, and stores the following one. For example,
     * stored 5 returns 5 and stores 6. The finally block runs even when the read or write throws.
     */
    public final int nextId(String key) {
        database.c();
        try {
            final Long value = ((PreferenceStore) database.t()).getLongValue(key);
            int next = value != null ? value.intValue() : 0;
            // Wraps to 0 instead of overflowing to Integer.MIN_VALUE.
            if (next == Integer.MAX_VALUE) {
                next = 0;
            } else {
                next = next + 1;
            }
            ((PreferenceStore) database.t()).insert(new Preference(key, next));
            database.q();
            return (value != null) ? value.intValue() : 0;
        } finally {
            database.m();
        }
    }

    /**
     * Returns the next job scheduler id and starts over at 0 once the stored id
     * leaves the range 0 to {@code jobSchedulerIdOffset}. Synchronizes on IdGenerator.class.
     * @return The next id.
     */
    public final int nextJobSchedulerId(int jobSchedulerIdOffset) {
        // Locks on the class, so the check-and-reset is serialized across all instances in the
        // process.
        synchronized (IdGenerator.class) {
            int nextId = nextId("next_job_scheduler_id");
            if (nextId < 0 || nextId > jobSchedulerIdOffset) {
                // For example, with an offset of 100 and a stored 101, this returns 0 and stores
                // 1, so the next call returns 1.
                final Preference preference =
                    new Preference("next_job_scheduler_id", 0 + 1);
                ((PreferenceStore) database.t()).insert(preference);
                nextId = 0;
            }
            return nextId;
        }
    }
}
