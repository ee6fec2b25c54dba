/*
 * A contract for a host that supplies a non-null SimpleExoPlayer and builds a MediaSource from a
 * video URI and an optional previous source tag. Its Context may be null.
 */
package obfuscated;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;

public interface PlayerHost {

    @NonNull
    SimpleExoPlayer getPlayer();

    @NonNull
    MediaSource createMediaSource(@NonNull Uri videoUri, @Nullable String previousMediaSourceTag);

    @Nullable Context getContext();
}
