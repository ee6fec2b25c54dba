/*
 * Looks up, once when the class loads, the memory offset of FileOutputStream's channel field
 * through UnsafeHelper. It stores -1 when the class, the field or UnsafeHelper is unavailable or
 * any Throwable is raised. It also keeps a per-thread byte buffer cache.
 */
package obfuscated;

import java.lang.ref.SoftReference;

public final class FileChannelProbe {

    /**
     * Each thread gets its own buffer, held softly so the collector may reclaim it under memory
     * pressure.
     */
    public static final ThreadLocal<SoftReference<byte[]>> bufferCache = new ThreadLocal<>();

    public static final Class<?> fileOutputStreamClass;

    public static final long channelFieldOffset;

    static {
        Class<?> cls;
        try {
            cls = Class.forName("java.io.FileOutputStream");
        } catch (ClassNotFoundException e) {
            cls = null;
        }
        fileOutputStreamClass = cls;
        long offset = -1;
        if (fileOutputStreamClass != null) {
            try {
                if (UnsafeHelper.available) {
                    offset = UnsafeHelper.objectFieldOffset(fileOutputStreamClass.getDeclaredField("channel"));
                }
            } catch (Throwable unused) {
                offset = -1;
            }
        }
        channelFieldOffset = offset;
    }
}
