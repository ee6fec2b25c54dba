/*
 * Holds an anchor id and an expanded flag for one view; the Validatable passed in must be a View,
 * or the cast throws.
 */
package obfuscated;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

public final class ViewState2 {

    @IdRes
    public int anchorId = 0;
    public boolean expanded = false;

    @NonNull
    public final View view;

    public ViewState2(Validatable validatable) {
        this.view = (View) validatable;
    }
}
