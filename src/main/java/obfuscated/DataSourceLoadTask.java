/*
 * Loads one playlist: opens the DataSpec through a byte-counting wrapper around the data source,
 * then passes the URI that was actually opened and the stream to the loader's parser. The stream
 * is closed in finally, on success or failure.
 */
package obfuscated;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.ParsingLoadable;

import java.util.Objects;

public final class DataSourceLoadTask extends BackgroundTask {

    public final PlaylistLoader parserHolder;
    public final DataSource dataSource;
    public final DataSpec dataSpec;

    @Override
    public final Object load() throws Exception {

        final ParsingLoadable.Parser parser =
                parserHolder.parser;
        final DataSpec dataSpec = this.dataSpec;
        final ByteCountingDataSource statsSource = new ByteCountingDataSource(dataSource);
        //noinspection ResultOfMethodCallIgnored
        LoadIdGenerator.nextId();
        statsSource.bytesRead = 0L;

        final DataSourceInputStream inputStream = new DataSourceInputStream(statsSource, dataSpec);
        try {
            // Opening here, before parsing, is what gives the byte-counting source a last opened
            // URI to report.
            if(!inputStream.opened) {
                inputStream.dataSource.open(inputStream.dataSpec);
                inputStream.opened = true;
            }
            final Uri uri = statsSource.getLastOpenedUri();
            // A null URI or parse result throws NullPointerException; a result that is not a
            // PlaylistBase throws ClassCastException.
            return (PlaylistBase) Objects.requireNonNull(parser.parse(
                    (Uri) Objects.requireNonNull(uri),
                    inputStream
            ));
        } finally {
            VideoDefaults.closeQuietly(inputStream);
        }
    }

    public DataSourceLoadTask(final PlaylistLoader parserHolder,
                              final DataSource dataSource,
                              final DataSpec dataSpec) {
        this.parserHolder = parserHolder;
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
    }
}
