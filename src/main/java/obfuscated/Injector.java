package obfuscated;

import android.content.Context;

/**
 * Injects a Hilt activity once its context is available (the activity's base registers it for that moment).
 */
public interface Injector {
    void inject(Context context);
}
