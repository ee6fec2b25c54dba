/*
 * Immutable audio settings (content type, flags, usage, capture policy) that can produce a
 * platform AudioAttributes and serialize to a Bundle. Equality, hashing and the Bundle cover only
 * the four ints.
 */
package obfuscated;

import android.media.AudioAttributes;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.util.Util;

public final class AudioConfig implements Bundleable {
    /**
     * Shared default: content type 0, flags 0, usage 1, capture policy 1.
     */
    public static final AudioConfig DEFAULT = new AudioConfig(0, 0, 1, 1);

    /**
     * Lazily built cache filled by getAudioAttributes; it is left out of equals and hashCode.
     */
    @Nullable
    public AudioAttributes audioAttributes;
    public final int contentType;
    public final int flags;
    public final int usage;
    public final int allowedCapturePolicy;

    public AudioConfig(int contentType, int flags, int usage, int allowedCapturePolicy) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
    }

    @RequiresApi
    public final AudioAttributes getAudioAttributes() {
        // Builds once on the first call; later calls return the same object.
        if (this.audioAttributes == null) {
            AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(this.contentType).setFlags(this.flags).setUsage(this.usage);
            // setAllowedCapturePolicy exists only from API 29, so older devices build without it.
            if (Util.SDK_INT >= 29) {
                builder.setAllowedCapturePolicy(this.allowedCapturePolicy);
            }
            this.audioAttributes = builder.build();
        }
        return this.audioAttributes;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AudioConfig.class != obj.getClass()) {
            return false;
        }
        AudioConfig audioAttributes = (AudioConfig) obj;
        return (this.contentType != audioAttributes.contentType || this.flags != audioAttributes.flags || this.usage != audioAttributes.usage || this.allowedCapturePolicy != audioAttributes.allowedCapturePolicy) ? false : true;
    }

    @Override
    public final int hashCode() {
        // 527 is 17·31, the usual seed times multiplier; for DEFAULT the result is 527, then
        // 16337, 506448, and finally 15699889.
        int result = this.contentType + 527;
        return (((((result * 31) + this.flags) * 31) + this.usage) * 31) + this.allowedCapturePolicy;
    }

    @Override // Bundleable
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Keys are indices in base 36, so fields 0–3 are stored under "0" to "3".
        bundle.putInt(intToKey(0), this.contentType);
        bundle.putInt(intToKey(1), this.flags);
        bundle.putInt(intToKey(2), this.usage);
        bundle.putInt(intToKey(3), this.allowedCapturePolicy);
        return bundle;
    }

    public static String intToKey(int i) {
        return Integer.toString(i, 36);
    }
}
