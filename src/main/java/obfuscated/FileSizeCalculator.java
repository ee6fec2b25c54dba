/*
 * Computes disk usage by summing file lengths recursively.
 */
package obfuscated;

import android.content.Context;

import java.io.File;

public final class FileSizeCalculator {
    public final Context context;

    public FileSizeCalculator(Context context) {
        this.context = context;
    }

    /**
     * A plain file returns its length. A directory sums its entries, and a directory whose listing
     * comes back null counts as zero.
     */
    public static long directorySize(File file) {
        long j = 0;
        if (!file.isDirectory()) {
            return file.length();
        }
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            for (File directorySize : listFiles) {
                j += directorySize(directorySize);
            }
        }
        return j;
    }
}
