/*
 * Interface for factories that turn a MediaItem into a MediaSource. Each setter returns a
 * MediaSourceFactory, so calls can be chained, and each setter's parameter is marked nullable.
 * Four setters, covering DRM and stream keys, are deprecated, and a non-deprecated provider-based
 * DRM setter sits beside them.
 */
package obfuscated;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

import java.util.List;

/**
 * A factory to create {@link MediaSource MediaSources} from media items.
 */
public interface MediaSourceFactory {

  @Deprecated
  MediaSourceFactory setDrmHttpDataSourceFactory(@Nullable HttpDataSource.Factory drmHttpDataSourceFactory);

  @Deprecated
  MediaSourceFactory setDrmUserAgent(@Nullable String userAgent);

  @Deprecated
  MediaSourceFactory setDrmSessionManager(@Nullable DrmSessionManager drmSessionManager);

  MediaSourceFactory setLoadErrorHandlingPolicy(@Nullable LoadErrorHandlingPolicy loadErrorHandlingPolicy);

  @Deprecated
  MediaSourceFactory setStreamKeys(@Nullable List<StreamKey> streamKeys);

  MediaSourceFactory setDrmSessionManagerProvider(@Nullable DrmSessionProvider drmSessionProvider);

  MediaSource createMediaSource(MediaItem mediaItem);
}
