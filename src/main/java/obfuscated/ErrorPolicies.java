/*
 * Builds ExoPlayer fallback options describing one location with none excluded and every track of
 * the selection, counting as excluded each index for which h(i, now) returns true.
 */
package obfuscated;

import android.os.SystemClock;

import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

public final class ErrorPolicies {
    public static LoadErrorHandlingPolicy.FallbackOptions createErrorPolicy(fa2 trackSelection) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int length = trackSelection.length();
        int excludedCount = 0;
        for (int i = 0; i < length; i++) {
            if (trackSelection.h(i, elapsedRealtime)) {
                excludedCount++;
            }
        }
        return new LoadErrorHandlingPolicy.FallbackOptions(1, 0, length, excludedCount);
    }
}
