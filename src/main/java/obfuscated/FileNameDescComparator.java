/*
 * Sorts files by name in descending order through one shared INSTANCE.
 */
package obfuscated;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

public final class FileNameDescComparator implements Comparator
{
    public static final FileNameDescComparator INSTANCE;
    
    // Orders files by name, descending
    @Override
    public final int compare(Object object, Object object2) {
        final File file = (File) object;
        final File file2 = (File) object2;
        final Charset charset = FileStore.CHARSET;
        // Comparing the second name to the first reverses String order. That order is
        // case-sensitive by code unit, so b sorts before a, and a before B.
        return file2.getName().compareTo(file.getName());
    }
    
    static {
        INSTANCE = new FileNameDescComparator();
    }
}
