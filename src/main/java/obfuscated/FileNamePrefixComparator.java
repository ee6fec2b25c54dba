/*
 * Sorts files by comparing only the first FileNaming.PREFIX_LENGTH characters of their names, so
 * files that share that prefix compare as equal whatever follows.
 */
package obfuscated;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

// Orders files by the fixed-length prefix of their names.
public final class FileNamePrefixComparator implements Comparator {
    public static final FileNamePrefixComparator INSTANCE = new FileNamePrefixComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        File file = (File) obj;
        File file2 = (File) obj2;
        Charset charset = FileNaming.CHARSET;
        String name = file.getName();
        int length = FileNaming.PREFIX_LENGTH;
        // Each name must be at least PREFIX_LENGTH characters long, or substring throws
        // StringIndexOutOfBoundsException.
        return name.substring(0, length).compareTo(file2.getName().substring(0, length));
    }
}
