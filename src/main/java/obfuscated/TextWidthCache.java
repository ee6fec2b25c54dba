/*
 * Measures text width with a TextPaint and keeps the last result until something marks it dirty.
 * setFont loads a text appearance into the paint and marks the cache dirty. fontCallback marks it
 * dirty again when the appearance calls back later, and both paths notify the Callback. The
 * Callback is held through a WeakReference, so this cache does not keep it alive, and
 * notifications are skipped once it has been collected.
 */
package obfuscated;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.lang.ref.WeakReference;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class TextWidthCache {
    public float cachedWidth;
    @Nullable
    public MaterialTextAppearance font;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final TextPaint paint = new TextPaint(1);
    public final TypefaceCompatImpl fontCallback = new TypefaceCompatImpl() {
        @Override // obfuscated.TypefaceCompatImpl
        public final void setTextStyle(int i) {
            TextWidthCache.this.dirty = true;
            WeakReference<TextWidthCache.Callback> weakReference = TextWidthCache.this.callback;
            TextWidthCache.Callback callback2 = weakReference.get();
            if (callback2 != null) {
                callback2.onChanged();
            }
        }

        @Override // obfuscated.TypefaceCompatImpl
        public final void applyTypeface(@NonNull Typeface typeface, boolean z) {
            // Only calls with z false invalidate; a true z keeps the cached width and skips the
            // callback.
            if (!z) {
                TextWidthCache.this.dirty = true;
                WeakReference<TextWidthCache.Callback> weakReference = TextWidthCache.this.callback;
                TextWidthCache.Callback callback2 = weakReference.get();
                if (callback2 != null) {
                    callback2.onChanged();
                }
            }
        }
    };
    /**
     * Starts true, so the first measureTextWidth call always measures.
     */
    public boolean dirty = true;
    @Nullable
    public WeakReference<Callback> callback = new WeakReference<>(null);

    public interface Callback {
        @NonNull
        int[] getState();

        void onChanged();

        boolean onStateChange(int[] iArr);
    }

    public TextWidthCache(@Nullable Callback callback) {
        this.callback = new WeakReference<>(callback);
    }

    public final float measureTextWidth(String str) {
        float f;
        // The cache is not keyed by str: while dirty is false, any string returns the stored
        // width, so callers must set dirty when the text changes. For example, measuring "ab" and
        // then "abcd" with no change in between returns the width of "ab" both times.
        if (!this.dirty) {
            return this.cachedWidth;
        }
        if (str == null) {
            // A null string measures as 0 and is cached like any other result.
            f = 0.0f;
        } else {
            f = this.paint.measureText((CharSequence) str, 0, str.length());
        }
        this.cachedWidth = f;
        this.dirty = false;
        return f;
    }

    public final void setFont(@Nullable MaterialTextAppearance materialTextAppearance, Context context) {
        // Uses reference comparison, so passing the same object again does nothing, not even a
        // callback.
        if (this.font != materialTextAppearance) {
            this.font = materialTextAppearance;
            if (materialTextAppearance != null) {
                TextPaint textPaint = this.paint;
                TypefaceCompatImpl typefaceCompatImpl = this.fontCallback;
                materialTextAppearance.updateMeasureState(context, textPaint, typefaceCompatImpl);
                Callback callback = this.callback.get();
                if (callback != null) {
                    // The paint takes the callback's drawable state after the measure update and
                    // before updateDrawState, so the draw update runs with that state.
                    this.paint.drawableState = callback.getState();
                }
                materialTextAppearance.updateDrawState(context, this.paint, typefaceCompatImpl);
                this.dirty = true;
            }
            // Also runs when the font is cleared to null; in that case the paint is not changed
            // and dirty is left as it was.
            Callback callback2 = this.callback.get();
            if (callback2 != null) {
                callback2.onChanged();
                callback2.onStateChange(callback2.getState());
            }
        }
    }
}
