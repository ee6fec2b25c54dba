/*
 * Single-method callback that receives a Google Play services Status result.
 */
package obfuscated;

import com.google.android.gms.common.api.Status;

public interface StatusCallback {
    void onResult(Status status);
}
