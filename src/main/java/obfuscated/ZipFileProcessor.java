/*
 * Contract for handling an opened ZipFile together with a set of co9 entries.
 */
package obfuscated;

import java.io.IOException;
import java.util.Set;
import java.util.zip.ZipFile;

public interface ZipFileProcessor {
    void process(ZipFile zipFile, Set<co9> zipEntries) throws IOException;
}
