// Stand-in for ExoPlayer's ExtractorMediaSource (removed before 2.14.2, which the build uses): its Factory makes
// progressive (non-adaptive) media sources from a DataSource.Factory, as 2.14.2's ProgressiveMediaSource does.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;

public final class ExtractorMediaSource {
    private ExtractorMediaSource() {
    }

    public static final class Factory {
        private final ProgressiveMediaSource.Factory delegate;

        public Factory(DataSource.Factory dataSourceFactory) {
            delegate = new ProgressiveMediaSource.Factory(dataSourceFactory);
        }

        public MediaSource createMediaSource(Uri uri) {
            return delegate.createMediaSource(MediaItem.fromUri(uri));
        }
    }
}
