/*
 * Reads a sequence of files as one continuous byte stream, opening each file only when the one
 * before it is used up. The constructor opens the first file. Both read methods call openNextFile
 * at end of data, which closes the finished stream before opening the next. Once the enumeration
 * runs out, current stays null and every read returns -1.
 */
package obfuscated;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Objects;

/**
 * A concatenating {@code InputStream} backed by {@link File}s.
 */
public final class ConcatenatedFileStream extends InputStream {
    public final Enumeration<File> files;
    @Nullable
    public FileInputStream current;

    public ConcatenatedFileStream(Enumeration<File> files) throws IOException {
        this.files = files;
        openNextFile();
    }

    public final void openNextFile() throws IOException {
        if (current != null) {
            current.close();
        }
        // An empty enumeration leaves current null, so the stream reports end of data at once.
        current = files.hasMoreElements() ? new FileInputStream(files.nextElement()) : null;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        if (current != null) {
            current.close();
            current = null;
        }
    }

    @Override
    public final int read() throws IOException {
        while (true) {
            if (current == null) {
                return -1;
            }
            int value = current.read();
            if (value != -1) {
                return value;
            }
            openNextFile();
        }
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        // Running out of files is checked before the arguments are validated, so after the last
        // file even bad arguments get -1.
        if (current == null) {
            return -1;
        }
        Objects.requireNonNull(b);
        if (off < 0 || len < 0 || len > b.length - off) {
            throw new IndexOutOfBoundsException();
        }
        if (len == 0) {
            return 0;
        }

        while (true) {
            int c = current.read(b, off, len);
            // Only a positive count is returned; -1 from the current file moves the loop on to the
            // next file.
            if (c > 0) {
                return c;
            }
            openNextFile();
            if (current == null) {
                return -1;
            }
        }
    }
}
