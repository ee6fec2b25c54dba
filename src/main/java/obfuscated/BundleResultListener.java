/*
 * Callback for a string-keyed Bundle result; the default onResult forwards both arguments
 * unchanged to onFragmentResult.
 */
package obfuscated;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface BundleResultListener {
    void onFragmentResult(String requestKey, Bundle result);

    default void onResult(@NonNull String key, @NonNull Bundle result) {
        onFragmentResult(key, result);
    }
}
