/*
 * Static holder for one reflected Method, a flag recording whether it was looked up, and a lock
 * object.
 */
package obfuscated;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

@RequiresApi
public final class ReflectionCache {
    public static Method cachedMethod;
    public static boolean cacheInitialized;
    public static final Object lock = new Object();
}
