package obfuscated;

import com.birbit.android.jobqueue.timer.Timer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

/**
 * Stores a sorted set of keys together with keys that are only valid until an expiration time.
 * The combined key list is cached until a key is added or the next expiration time has passed.
 */
public final class ExpiringKeySet {
    public final Timer timer;
    // keys without an expiration time
    public final TreeSet<String> keys = new TreeSet<>();
    // key to expiration
    public final HashMap expirations = new HashMap<>();
    public ArrayList<String> cachedKeys;
    public long nextExpiryNanos = Long.MAX_VALUE;

    public ExpiringKeySet(Timer timer) {
        this.timer = timer;
    }

    public final synchronized void add(String key) {


        if (key == null) {
            return;
        }

        // A duplicate key returns false and leaves the cached list in place.
        boolean added = keys.add(key);
        if (added) {
            cachedKeys = null;
        }
    }

    /**
     * Not synchronized on its own; getKeys calls it while holding the lock. Returns Long.MAX_VALUE
     * when no expirations are stored.
     */
    public final long nextExpiry() {
        long nextExpiry = Long.MAX_VALUE;
        for (Long value : (Collection<Long>) expirations.values()) {
            if (value < nextExpiry) {
                nextExpiry = value;
            }
        }
        return nextExpiry;
    }

    public final synchronized Collection<String> getKeys() {
        long now = timer.nanoTime();
        // The list is rebuilt only after add() clears it or once the clock passes the earliest
        // stored expiry, so most calls return the cached list.
        if (cachedKeys == null || now > nextExpiryNanos) {
            TreeSet<String> validKeys;
            if (expirations.isEmpty()) {
                // This aliases keys, but the list built at the end is always a new ArrayList, so
                // callers never hold the TreeSet itself.
                validKeys = keys;
                nextExpiryNanos = Long.MAX_VALUE;
            } else {
                // add the keys that have not expired yet and drop the expired ones
                validKeys = new TreeSet<>(keys);
                Iterator entryIterator = expirations.entrySet().iterator();
                while (entryIterator.hasNext()) {
                    Map.Entry<String, Long> entry = (Map.Entry<String, Long>) entryIterator.next();
                    if (entry.getValue() > now) {
                        if (!validKeys.contains(entry.getKey())) {
                            validKeys.add(entry.getKey());
                        }
                    } else {
                        entryIterator.remove();
                    }
                }
                // Runs after expired entries are removed, so this is the earliest live expiry, or
                // Long.MAX_VALUE when none remain.
                nextExpiryNanos = nextExpiry();
            }
            cachedKeys = new ArrayList<>(validKeys);
        }
        return cachedKeys;
    }
}
