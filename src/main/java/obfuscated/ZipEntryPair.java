/*
 * Immutable pairing of a ZipEntry with a separately supplied name; neither value is checked for
 * null.
 */
package obfuscated;

import java.util.zip.ZipEntry;

public final class ZipEntryPair {

    public final ZipEntry entry;

    public final String name;

    public ZipEntryPair(ZipEntry entry, String name) {
        this.entry = entry;
        this.name = name;
    }
}
