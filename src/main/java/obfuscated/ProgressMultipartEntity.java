/*
 * Reports upload progress by wrapping the output in a CountingOutputStream during writeTo, so each
 * write passes the running byte total to the listener. Each writeTo builds a new counter, so the
 * total restarts at zero for every write of the entity.
 */
package obfuscated;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.http.entity.mime.MultipartEntity;

public final class ProgressMultipartEntity extends MultipartEntity {

    public final ProgressListener progressListener;

    public ProgressMultipartEntity(ProgressListener progressCallback) {
        this.progressListener = progressCallback;
    }

    @Override
    public final void writeTo(OutputStream outputStream) throws IOException {
        super.writeTo(new CountingOutputStream(outputStream, this.progressListener));
    }

    public static final class CountingOutputStream extends FilterOutputStream {

        public final ProgressListener progressListener;
        /**
         * Cumulative count for this stream only, reported after each write completes.
         */
        public long bytesWritten = 0;

        public CountingOutputStream(OutputStream out, ProgressListener listener) {
            super(out);
            this.progressListener = listener;
        }

        /**
         * Overridden so a whole block goes to the underlying stream with one progress report; the
         * listener must be an UploadProgressListener2 or the cast throws ClassCastException.
         */
        @Override
        public final void write(byte[] b, int off, int len) throws IOException {
            this.out.write(b, off, len);
            this.bytesWritten += len;
            ((UploadProgressListener2) this.progressListener).onProgress(this.bytesWritten);
        }

        @Override
        public final void write(int b) throws IOException {
            this.out.write(b);
            this.bytesWritten++;
            ((UploadProgressListener2) this.progressListener).onProgress(this.bytesWritten);
        }
    }

    public interface ProgressListener {
    }
}
