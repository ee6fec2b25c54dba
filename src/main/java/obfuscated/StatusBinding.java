/*
 * Holds direct references to a status view's frame container and its text label, both declared
 * non-null.
 */
package obfuscated;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class StatusBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView label;

    public StatusBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView) {
        this.container = frameLayout;
        this.label = textView;
    }
}
