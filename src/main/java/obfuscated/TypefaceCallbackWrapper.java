/*
 * Wraps a typeface callback. On success it first applies the typeface to the stored TextPaint
 * through the text appearance, then passes it on with its fallback flag. Failures are forwarded
 * with their reason unchanged.
 */
package obfuscated;

import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;

public final class TypefaceCallbackWrapper extends TypefaceCompatImpl {
    public final MaterialTextAppearance typefaceLoader;
    public final TextPaint paint;
    public final TypefaceCompatImpl callback;

    @Override
    public void applyTypeface(@NonNull Typeface typeface, boolean isFallback) {
        // The paint is updated before the wrapped callback runs, so the callback sees a paint that
        // already uses the typeface.
        typefaceLoader.applyToPaint(paint, typeface);
        callback.applyTypeface(typeface, isFallback);
    }

    public TypefaceCallbackWrapper(MaterialTextAppearance textAppearance, TextPaint textPaint, TypefaceCompatImpl typefaceCompatImpl) {
        this.typefaceLoader = textAppearance;
        this.paint = textPaint;
        this.callback = typefaceCompatImpl;
    }

    @Override
    public void onTypefaceFailed(int reason) {
        callback.onTypefaceFailed(reason);
    }
}
