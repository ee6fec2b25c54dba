/*
 * Accepts a file name only when it starts with "event". The directory argument is ignored, and one
 * shared INSTANCE suffices because the filter holds no state.
 */
package obfuscated;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

public final class EventFileFilter implements FilenameFilter {
    public static final EventFileFilter INSTANCE = new EventFileFilter();

    @Override
    public final boolean accept(File file, String str) {
        Charset charset = ReportFileStore.CHARSET;
        return str.startsWith("event");
    }
}
