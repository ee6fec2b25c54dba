/*
 * Holds two non-null TextViews given at construction in final public fields for direct access.
 */
package obfuscated;

import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TextPairBinding2 {
    @NonNull
    public final TextView firstView;
    @NonNull
    public final TextView secondView;

    public TextPairBinding2(@NonNull TextView first, @NonNull TextView second) {
        this.firstView = first;
        this.secondView = second;
    }
}
