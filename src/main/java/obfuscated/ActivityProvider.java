/*
 * Gives access to an Activity that may be absent, and starts other activities for a result.
 */
package obfuscated;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

public interface ActivityProvider {
    @Nullable
    Activity getActivity();

    void startActivityForResult(Intent intent, int requestCode);
}
