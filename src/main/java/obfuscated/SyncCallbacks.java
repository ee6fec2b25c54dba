/*
 * Declares callbacks keyed by an int id and a name; create and fetch return zo9, and fetch takes a
 * map of strings to longs.
 */
package obfuscated;

import java.util.List;
import java.util.Map;

public interface SyncCallbacks {
    void reset();

    void setMode(int mode);

    void update(int id, String name, String value, int index);

    void remove(int id, String name);

    zo9 create(int id, String name, String value, int index);

    zo9 fetch(Map<String, Long> versions);

    void sync(List<String> names);
}
