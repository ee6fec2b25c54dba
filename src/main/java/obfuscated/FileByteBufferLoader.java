/*
 * Supplies File models as ByteBuffer data to the loading pipeline. The factory builds a loader,
 * and the loader's buildLoadData pairs an ObjectKey on the file with a fetcher. The fetcher reads
 * the file through ByteBufferUtil.fromFile only when loadData is called.
 */
package obfuscated;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class FileByteBufferLoader implements ModelLoader<File, ByteBuffer> {

    public static final class FileByteBufferFetcher implements DataFetcher<ByteBuffer> {
        public final File file;

        public FileByteBufferFetcher(File file) {
            this.file = file;
        }

        @Override
        public final void loadData(@NonNull Priority priority, @NonNull DataCallback<? super ByteBuffer> callback) {
            try {
                // The buffer or the IOException goes to the callback, and one of the two is called
                // per load. Other exceptions are not caught here.
                callback.onDataReady(ByteBufferUtil.fromFile(file));
            } catch (IOException e) {
                callback.onLoadFailed(e);
            }
        }

        /**
         * There is nothing to release or interrupt, because the read finishes inside loadData
         * before it returns.
         */
        @Override
        public final void cleanup() {
        }

        @Override
        public final void cancel() {
        }

        @NonNull
        @Override
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @NonNull
        @Override
        public final DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }

    public static final class FileByteBufferLoaderFactory implements ModelLoaderFactory<File, ByteBuffer> {

        @NonNull
        @Override
        public final ModelLoader<File, ByteBuffer> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new FileByteBufferLoader();
        }

        @Override
        public final void release() {
        }
    }

    @Override
    public final LoadData buildLoadData(@NonNull File model, int width, int height, @NonNull DecodeOptions options) {
        // width, height and options are ignored, so the key, and with it any cache entry, depends
        // only on the File.
        return new LoadData<>(new ObjectKey(model), new FileByteBufferFetcher(model));
    }

    @Override
    public final boolean handles(@NonNull File file) {
        // Every File is accepted without checking it, so a file that cannot be read fails later,
        // in loadData.
        return true;
    }
}
