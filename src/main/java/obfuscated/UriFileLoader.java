/*
 * Resolves content Uris to local File objects for a model-loading pipeline. handles accepts only
 * the Uris that CommonUtils2.isMediaUri approves. buildLoadData keys the load by the Uri, and
 * FileFetcher looks up the file path in the content resolver's _data column. FileFactory builds a
 * new loader bound to its context on each build call.
 */
package obfuscated;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileNotFoundException;

public final class UriFileLoader implements ModelLoader {
    public final Context context;

    public static final class FileFactory implements ModelLoaderFactory<Uri, File> {
        public final Context context;

        public FileFactory(Context context2) {
            this.context = context2;
        }

        @Override
        @NonNull
        public final ModelLoader<Uri, File> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new UriFileLoader(this.context);
        }

        @Override
        public final void teardown() {
        }
    }

    public static final class FileFetcher implements DataFetcher<File> {
        public static final String[] PROJECTION = {"_data"};
        public final Context context;
        public final Uri uri;

        public FileFetcher(Context context2, Uri uri2) {
            this.context = context2;
            this.uri = uri2;
        }

        /**
         * There is nothing to cancel or release, because the query completes inside loadData and
         * the cursor is already closed.
         */
        @Override
        public final void cancel() {
        }

        @Override
        public final void cleanup() {
        }

        @Override
        @NonNull
        public final Class<File> getDataClass() {
            return File.class;
        }

        @Override
        @NonNull
        public final DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public final void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super File> dataCallback) {
            // Runs synchronously on the calling thread and reads only the first row.
            Cursor cursor = this.context.getContentResolver().query(this.uri, PROJECTION, null, null, null);
            String path = null;
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        // getColumnIndexOrThrow throws IllegalArgumentException if the provider
                        // lacks the column. The cursor is still closed by the finally block.
                        path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    }
                } finally {
                    cursor.close();
                }
            }
            // A null cursor, an empty result or an empty path each end in onLoadFailed, with a
            // FileNotFoundException that names the Uri.
            if (TextUtils.isEmpty(path)) {
                dataCallback.onLoadFailed(new FileNotFoundException(StringBuilderFactory.create("Failed to find file path for: ").append(this.uri).toString()));
            } else {
                dataCallback.onDataReady(new File(path));
            }
        }
    }

    public UriFileLoader(Context context2) {
        this.context = context2;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(@NonNull Object obj, int i, int i2, @NonNull DecodeOptions decodeOptions) {
        Uri uri = (Uri) obj;
        return new ModelLoader.LoadData<>(new ObjectKey(uri), new FileFetcher(this.context, uri));
    }

    @Override
    public final boolean handles(@NonNull Object obj) {
        return CommonUtils2.isMediaUri((Uri) obj);
    }
}
