/*
 * Holds a process-wide record of module names as one comma-separated string that begins with a
 * fixed core name; the set keeps duplicates from being appended.
 */
package obfuscated;

import java.util.HashSet;

public final class ModuleTagRegistry {
    public static final HashSet<String> registeredModules = new HashSet<>();
    public static String moduleNames;

    static {
        moduleNames = "goog.exo.core";
    }

    // Appends each newly registered module to the comma-separated list.
    public static synchronized void register(String moduleName) {
        if (registeredModules.add(moduleName)) {
            moduleNames += ", " + moduleName;
        }
    }
}
