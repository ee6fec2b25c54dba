/*
 * Wraps another playlist loader factory so that every parser it returns is decorated with stream
 * key filtering. Both factory methods ask the delegate for a parser and wrap it in a
 * StreamKeyFilteringLoader together with the same streamKeys list.
 */
package obfuscated;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import com.google.android.exoplayer2.upstream.ParsingLoadable;

import java.util.List;

public final class StreamKeyFilteredLoaderFactory implements PlaylistLoaderFactory {

    public final PlaylistLoaderFactory delegate;
    public final List<StreamKey> streamKeys;

    public StreamKeyFilteredLoaderFactory(PlaylistLoaderFactory delegate, List<StreamKey> streamKeys) {
        this.delegate = delegate;
        // The list is stored as passed, so later changes to it show up in loaders created
        // afterwards.
        this.streamKeys = streamKeys;
    }

    @Override
    public final ParsingLoadable.Parser<Playlist> createPlaylistLoader(com.google.android.exoplayer2.source.hls.playlist.b mainPlaylist,
            @Nullable HlsMediaPlaylist mediaPlaylist) {
        // Both playlist arguments go unchanged to the delegate; only its result is wrapped.
        return new StreamKeyFilteringLoader<>(this.delegate.createPlaylistLoader(mainPlaylist, mediaPlaylist), this.streamKeys);
    }

    @Override
    public final ParsingLoadable.Parser<Playlist> createLoader() {
        return new StreamKeyFilteringLoader<>(this.delegate.createLoader(), this.streamKeys);
    }
}
