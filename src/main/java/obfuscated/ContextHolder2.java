/*
 * Wraps an Android Context in a final field and exposes it as a Placeholder5, adding no methods.
 */
package obfuscated;

import android.content.Context;

public final class ContextHolder2 implements Placeholder5 {
    public final Context context;

    public ContextHolder2(Context context) {
        this.context = context;
    }
}
