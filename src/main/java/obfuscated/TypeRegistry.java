/*
 * Holds one process-wide map from integer keys to Placeholder objects, which carry no state.
 */
package obfuscated;

import java.util.HashMap;

public final class TypeRegistry {
    public static final HashMap<Integer, TypeRegistry.Placeholder> registry = new HashMap<>();

    public static final class Placeholder {
    }
}
