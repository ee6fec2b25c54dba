package obfuscated;

import android.os.Bundle;

/**
 * Bundle helper: a new Bundle holding one string under the given key. Written from its caller
 * (SelectNewTrailActivity, the tags fragment's arguments).
 */
public final class BooleanFormatter {
    private BooleanFormatter() {
    }

    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
