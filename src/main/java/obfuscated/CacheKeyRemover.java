/*
 * Removes each key in keys from storage.store when run, passing every removal result to
 * Logger3.log. Any exception ends the loop and is discarded, so keys after the failing one stay in
 * the store.
 */
package obfuscated;

import java.util.Iterator;
import java.util.Set;

public final class CacheKeyRemover implements Runnable {

    public final ConfigChecks storage;
    public final Set keys;

    public CacheKeyRemover(ConfigChecks storage, Set keys) {
        this.storage = storage;
        this.keys = keys;
    }

    @Override
    public final void run() {
        try {
            Iterator iterator = keys.iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                Logger3.log(storage.store.remove(key));
            }
        } catch (Exception el) {
            //ignore exception
        }
    }
}
