package obfuscated;

import android.os.Bundle;

/**
 * Receives a result bundle together with the request key it was sent under.
 */
public interface BundleResultListener {
    void onFragmentResult(String requestKey, Bundle result);
}
