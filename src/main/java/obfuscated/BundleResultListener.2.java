package obfuscated;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Receives a result bundle under its key. Neither argument may be null.
 */
public interface BundleResultListener {
    void onResult(@NonNull String key, @NonNull Bundle result);
}
