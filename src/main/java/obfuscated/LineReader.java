/*
 * Reads lines from a byte stream through an 8192-byte buffer, splitting on line feeds and dropping
 * a carriage return just before each one. readLine serves a line directly from the buffer when its
 * line feed is already present. Otherwise it copies bytes into a growing stream across refills.
 * readLine and close both lock on the input stream, and a null buffer marks the reader as closed.
 */
package obfuscated;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public byte[] buf;
    public final Charset charset;
    public final InputStream in;
    public int limit;
    public int pos;

    public LineReader(InputStream inputStream, Charset charset) {
        // A null charset throws NullPointerException, and any charset other than
        // SupportedCharsets.DEFAULT is refused.
        if (charset == null) {
            throw null;
        }
        if (!charset.equals(SupportedCharsets.DEFAULT)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.in = inputStream;
        this.charset = charset;
        this.buf = new byte[8192];
    }

    public final void fillBuf() throws IOException {
        InputStream inputStream = this.in;
        byte[] bArr = this.buf;
        int read = inputStream.read(bArr, 0, bArr.length);
        // Refills from offset 0 and records the read count as limit. End of stream throws
        // EOFException, so readLine ends that way even in the middle of a line.
        if (read != -1) {
            this.pos = 0;
            this.limit = read;
        } else {
            throw new EOFException();
        }
    }

    public final String readLine() throws IOException {
        synchronized (this.in) {
            if (this.buf == null) {
                throw new IOException("LineReader is closed");
            }
            if (this.pos >= this.limit) {
                fillBuf();
            }
            for (int i = this.pos; i != this.limit; i++) {
                byte[] bArr = this.buf;
                if (bArr[i] == 10) {
                    int start = this.pos;
                    int end;
                    // For example, with buffer "ab\r\ncd" and pos 0, the line feed at 3 yields
                    // "ab" and pos becomes 4. An empty line, where the line feed sits at pos,
                    // yields "".
                    if (i != start) {
                        // Drop a trailing carriage return before the line feed
                        end = i - 1;
                        if (bArr[end] != 13) {
                            end = i;
                        }
                    } else {
                        end = i;
                    }
                    String line = new String(bArr, start, end - start, this.charset.name());
                    i++;
                    this.pos = i;
                    return line;
                }
            }
            // The line continues past the buffer, so collect it across refills
            ByteArrayOutputStream out = new ByteArrayOutputStream(this.limit - this.pos + 80) {
                @Override
                public final String toString() {
                    int count = this.count;
                    // A carriage return left at the end is stripped here, for instance when it
                    // ended one buffer and the line feed began the next.
                    int length = count > 0 && this.buf[count - 1] == 13 ? count - 1 : count;
                    try {
                        return new String(this.buf, 0, length, LineReader.this.charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };
            while (true) {
                byte[] bArr = this.buf;
                int start = this.pos;
                out.write(bArr, start, this.limit - start);
                // Setting limit to -1 first means a failed refill leaves pos >= limit, so the next
                // readLine refills instead of rereading old bytes.
                this.limit = -1;
                fillBuf();
                for (int i = this.pos; i != this.limit; i++) {
                    byte[] bArr2 = this.buf;
                    if (bArr2[i] == 10) {
                        int start2 = this.pos;
                        if (i != start2) {
                            out.write(bArr2, start2, i - start2);
                        }
                        i++;
                        this.pos = i;
                        return out.toString();
                    }
                }
            }
        }
    }

    @Override
    public final void close() throws IOException {
        synchronized (this.in) {
            if (this.buf != null) {
                this.buf = null;
                this.in.close();
            }
        }
    }
}
