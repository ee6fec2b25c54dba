/*
 * Reports upload progress for a multipart body by counting the bytes written. writeTo hands the
 * parent class a CountingOutputStream wrapped around the real stream. Each write goes to the real
 * stream first, then adds to bytesWritten and passes the running total to the ProgressListener.
 * The listener must not be null, because every write calls it.
 */
package app.lanravo.util;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.http.entity.mime.MultipartEntity;

public class AndroidMultiPartEntity extends MultipartEntity {

    public final ProgressListener progressListener;

    public AndroidMultiPartEntity(final ProgressListener progressListener)
    {
        super();
        this.progressListener = progressListener;
    }

    @Override
    public void writeTo(final OutputStream outputStream) throws IOException
    {
        // Each writeTo call gets a fresh counter, so writing the entity a second time counts again
        // from zero.
        super.writeTo(new CountingOutputStream(outputStream, progressListener));
    }

    public interface ProgressListener
    {
        void onProgress(long progress);
    }

    public static class CountingOutputStream extends FilterOutputStream
    {
        public final ProgressListener progressListener;
        public long bytesWritten;

        public CountingOutputStream(final OutputStream out, final ProgressListener progressListener)
        {
            super(out);
            this.progressListener = progressListener;
            bytesWritten = 0L;
        }

        @Override
        public void write(byte[] buffer, int offset, int length) throws IOException
        {
            out.write(buffer, offset, length);
            // The count grows only after the underlying write returns. Three 4096-byte writes
            // report 4096, 8192 and then 12288.
            bytesWritten += length;
            progressListener.onProgress(bytesWritten);
        }

        @Override
        public void write(int oneByte) throws IOException
        {
            out.write(oneByte);
            bytesWritten++;
            progressListener.onProgress(bytesWritten);
        }
    }
}
