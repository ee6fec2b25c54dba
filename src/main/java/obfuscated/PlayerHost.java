package obfuscated;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Gives callers the player, media sources built from a URI, and a Context that may be null.
 */
public interface PlayerHost {

    @NonNull
    com.google.android.exoplayer2.x getPlayer();

    @NonNull
    com.google.android.exoplayer2.source.i createMediaSource(@NonNull Uri videoUri, @Nullable String previousMediaSourceTag);

    @Nullable Context getContext();
}
