/*
 * Callback receiving a named event together with its Bundle of data.
 */
package obfuscated;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface BundleEventListener {
    void onBundleEvent(@NonNull String eventName, @NonNull Bundle bundle);
}
