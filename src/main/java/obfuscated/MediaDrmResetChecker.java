/*
 * Reports whether an error is a MediaDrmResetException, with null giving false; the method is kept
 * from being inlined into callers.
 */
package obfuscated;

import android.media.MediaDrmResetException;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi
public final class MediaDrmResetChecker {
    @DoNotInline
    public static boolean isMediaDrmReset(@Nullable Throwable error) {
        return error instanceof MediaDrmResetException;
    }
}
