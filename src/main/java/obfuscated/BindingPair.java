/*
 * Immutable holder that pairs a StateHolder.State with an ApplicationState, both non-null by
 * annotation, so they travel as one value.
 */
package obfuscated;

import androidx.annotation.NonNull;

public final class BindingPair {
    public final StateHolder.State viewState;
    public final ApplicationState options;

    public BindingPair(@NonNull StateHolder.State viewState, @NonNull ApplicationState options) {
        this.viewState = viewState;
        this.options = options;
    }
}
