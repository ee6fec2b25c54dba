/*
 * Sets up a file-backed store of bitmap data. The constructor records dimensions and page, tile
 * and cache settings, opens a RandomAccessFileWrapper channel on the path and positions it past a
 * header area. Without a context, or with a null or empty path, it returns at once, leaving the
 * channel null and the other fields at their defaults.
 */
package obfuscated;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

public final class FileBackedBitmapStore {
    public FileChannel fileChannel = null;
    public RandomAccessFileWrapper randomAccessFile;
    public String filePath;
    public int   pageSizeMax = 15,
            pageSizeMin = 1,
            tileSizeMin = 1,
            tileSizeMax = 1,
            defaultMax = 15,
            cacheCount = 1;

    public int          width;
    public int          height;
    public int          bytesPerPixel = 1;
    public BitmapCache  cache;
    public ArrayList entries = new ArrayList<>();
    public Bitmap thumbnail;

    public int dataOffset;
    public int pointerSize;
    public int pendingCount = 0;

    public FileBackedBitmapStore(
            Context context, String filePath,
            int width, int height, int bytesPerPixel, SizePair pageSize, SizePair tileSize, int cacheCount) {
        if (context == null || filePath == null || filePath.isEmpty()) return;

        this.filePath      = filePath;
        this.width         = width;
        this.height        = height;
        this.bytesPerPixel = bytesPerPixel;

        if (pageSize != null) {
            // pageSize.first feeds the maximum and second the minimum. tileSize below maps first
            // to the minimum and second to the maximum.
            this.pageSizeMax = pageSize.first;
            this.pageSizeMin = pageSize.second;
        }

        if (tileSize != null) {
            this.tileSizeMin = tileSize.first;
            this.tileSizeMax = tileSize.second;
        }

        // Replaces the default of 1 with whatever is passed, including zero or a negative value.
        this.cacheCount = cacheCount;

        try {
            File file = new File(this.filePath);
            if (!file.exists()) {
                file.createNewFile();
            } else {
                file.delete();
            }

            randomAccessFile = new RandomAccessFileWrapper(this.filePath);
            fileChannel      = randomAccessFile.getChannel();
        } catch (Exception e) {
            // Any failure while preparing or opening the file is rethrown as IllegalStateException
            // carrying the path.
            throw new IllegalStateException("Cannot open backing file: " + this.filePath, e);
        }

        this.dataOffset  = MemoryAlignUtils.align16(64);
        this.pointerSize = 16;

        // Writes start after dataOffset plus a 4096-byte reserved area. If opening failed, the
        // constructor has already thrown; a positioning error is caught here and construction still completes.
        long capacity = 4096;
        try {
            // Move the channel past the header area
            this.fileChannel.position(this.dataOffset + capacity);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The cache is created last, so an early return leaves cache null as well.
        this.cache = new BitmapCache();
    }
}
