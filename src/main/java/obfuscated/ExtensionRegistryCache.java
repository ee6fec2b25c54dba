/*
 * Holds a lazily created, process-wide extension registry. getInstance uses double-checked locking
 * on a volatile field. It reflectively calls a static getEmptyRegistry on RegistryClassHolder's
 * class, and falls back to a shared instance with an immutable empty map when that class is null,
 * the call throws, or it returns null. The chosen registry is cached and is never null, so the
 * lookup runs only once.
 */
package obfuscated;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistryCache {
    /**
     * Volatile so that a thread reading outside the lock sees a fully built registry.
     */
    public static volatile ExtensionRegistryCache instance;
    public static final ExtensionRegistryCache emptyInstance = new ExtensionRegistryCache(true);
    /**
     * A mutable HashMap from the no-argument constructor, or an immutable empty map from the
     * boolean one.
     */
    public final Map<Object, Object> extensions;

    public ExtensionRegistryCache() {
        this.extensions = new HashMap<>();
    }

    public static ExtensionRegistryCache getInstance() {
        ExtensionRegistryCache registry = instance;
        if (registry == null) {
            synchronized (ExtensionRegistryCache.class) {
                registry = instance;
                if (registry == null) {
                    Class registryClass = RegistryClassHolder.registryClass;
                    registry = null;
                    if (registryClass != null) {
                        try {
                            // invoke(null) calls the method as a static one; a missing method, an
                            // instance method or a result of another type throws into the catch
                            // below.
                            registry = (ExtensionRegistryCache) registryClass.getDeclaredMethod("getEmptyRegistry").invoke(null);
                        } catch (Exception e) {
                            // Falls back to the empty registry below.
                        }
                    }
                    if (registry == null) {
                        registry = emptyInstance;
                    }
                    instance = registry;
                }
            }
        }
        return registry;
    }

    /**
     * The flag's value is ignored; either argument yields an empty, immutable map.
     */
    public ExtensionRegistryCache(boolean empty) {
        this.extensions = Collections.emptyMap();
    }
}
