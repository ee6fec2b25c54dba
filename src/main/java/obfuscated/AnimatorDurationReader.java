/*
 * Reads the system-wide animator duration scale from the global settings store.
 */
package obfuscated;

import android.content.ContentResolver;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AnimatorDurationReader {
    public AnimatorDurationReader() {
    }

    public final float getAnimatorDurationScale(@NonNull ContentResolver contentResolver) {
        // If the setting is absent, 1.0 is returned, so callers get normal-speed animation by
        // default.
        return Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0f);
    }
}
