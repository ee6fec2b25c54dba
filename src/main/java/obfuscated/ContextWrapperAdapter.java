/*
 * Builds a WrapperBase around a new ContextHolder for the given Context.
 */
package obfuscated;

import android.content.Context;

public final class ContextWrapperAdapter extends WrapperBase {
    public ContextWrapperAdapter(Context context) {
        super(new ContextHolder(context));
    }
}
