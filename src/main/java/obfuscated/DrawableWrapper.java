/*
 * Holds a non-null drawable, readies its bitmap for drawing in initialize, and returns a fresh
 * drawable from each get call when the drawable supports it.
 */
package obfuscated;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.util.Objects;

public abstract class DrawableWrapper<T extends Drawable> implements DecodedResource, Preparable {
    public final T drawable;

    public DrawableWrapper(T drawable) {
        Objects.requireNonNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    @Override
    public void initialize() {
        // Bitmap drawables prepare their bitmap and GIF drawables prepare their first frame. Any
        // other drawable type is left alone.
        Drawable current = this.drawable;
        if(current instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable)current).getBitmap();
            bitmap.prepareToDraw();
            return;
        }
        if(current instanceof GifDrawable) {
            GifDrawable gifDrawable = (GifDrawable)current;
            gifDrawable.getFirstFrame().prepareToDraw();
        }
    }

    @Override
    @NonNull
    public final Object get() {
        // A drawable made from the constant state shares that state but has its own bounds and
        // mutable properties. Without a constant state, the wrapped drawable itself is returned.
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        return constantState == null ? this.drawable : constantState.newDrawable();
    }
}
