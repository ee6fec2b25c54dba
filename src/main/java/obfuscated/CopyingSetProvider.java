/*
 * getKeys returns a new HashSet copied from ConfigChecks.keys while holding that set's monitor.
 * Later changes to the shared set don't show in the copy the caller gets.
 */
package obfuscated;

import java.util.HashSet;
import java.util.Set;

public final class CopyingSetProvider implements KeySetProvider {
    public final ConfigChecks pageKeys;

    public CopyingSetProvider(ConfigChecks configChecks) {
        this.pageKeys = configChecks;
    }

    @Override
    public final Set<String> getKeys() {
        Set<String> set;
        ConfigChecks configChecks = this.pageKeys;
        synchronized (configChecks.keys) {
            set = new HashSet<>(configChecks.keys);
        }
        return set;
    }
}
