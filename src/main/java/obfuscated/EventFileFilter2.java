/*
 * Accepts file names that start with "event" and don't end in an underscore: "event1" passes,
 * "event1_" does not.
 */
package obfuscated;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

public final class EventFileFilter2
implements FilenameFilter {
    public static final EventFileFilter2 instance = new EventFileFilter2();

    @Override
    public final boolean accept(File file, String name) {
        Charset charset = CrashFileStore.charset;
        return name.startsWith("event") && !name.endsWith("_");
    }
}
