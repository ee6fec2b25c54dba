/*
 * Decides at class load whether code runs on Android: isAndroid is true only if libcore.io.Memory
 * could be loaded and org.robolectric.Robolectric could not. Both lookups run once in the static
 * initializer, and any Throwable counts as absent.
 */
package obfuscated;

public final class PlatformDetector {
    public static final Class<?> memoryClass;
    public static final boolean robolectricPresent;

    static {
        Class<?> robolectricClass = null;
        Class<?> foundMemoryClass = null;
        try {
            foundMemoryClass = Class.forName("libcore.io.Memory");
        } catch (Throwable unused) {
            // class not available on this runtime
        }
        memoryClass = foundMemoryClass;
        try {
            robolectricClass = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable unused) {
            // not running under Robolectric
        }
        robolectricPresent = robolectricClass != null;
    }

    public static boolean isAndroid() {
        return (memoryClass == null || robolectricPresent) ? false : true;
    }
}
