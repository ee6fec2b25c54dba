/*
 * A ListenerHolder whose setListener ignores any listener, null included.
 */
package obfuscated;

import androidx.annotation.Nullable;

public final class NoOpListenerHolder implements ListenerHolder {

    @Override
    public final void setListener(@Nullable ActivityCallback listener) {}
}
