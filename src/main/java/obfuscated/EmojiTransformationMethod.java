/*
 * Wraps another TransformationMethod and adds emoji processing on top of whatever it produces;
 * with no wrapped method, the text goes straight to emoji processing.
 */
package obfuscated;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.emoji2.text.EmojiCompat;

@RequiresApi
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class EmojiTransformationMethod implements TransformationMethod {
    @Nullable
    public final TransformationMethod original;

    public EmojiTransformationMethod(@Nullable TransformationMethod original) {
        this.original = original;
    }

    @Override
    public final CharSequence getTransformation(@Nullable CharSequence source,
            @NonNull View view) {

        CharSequence transformed = source;

        // In the layout editor neither the wrapped method nor EmojiCompat runs; the raw source is
        // shown.
        if (view.isInEditMode()) {
            return source;
        }

        if (original != null) {
            transformed = original.getTransformation(transformed, view);
        }

        // Emoji replacement happens only once EmojiCompat has finished loading; before that, or
        // for null text, the wrapped result is returned as is.
        if (transformed != null
                && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {

            transformed = EmojiCompat.get().process(transformed);
        }

        return transformed;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean focused, int direction, Rect rect) {
        // Focus events go only to the wrapped method, if there is one.
        if (original != null) {
            original.onFocusChanged(view, charSequence, focused, direction, rect);
        }
    }
}
