/*
 * Looks up the protobuf ExtensionRegistry class once by reflection, leaving the field null when
 * that class is absent.
 */
package obfuscated;

public final class ExtensionRegistryLookup {
    public static final Class<?> extensionRegistryClass;

    static {
        Class<?> cls = null;
        try {
            cls = Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
        }
        extensionRegistryClass = cls;
    }
}
