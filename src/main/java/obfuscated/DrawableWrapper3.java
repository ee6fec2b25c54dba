/*
 * Wraps a drawable, estimating its size at four bytes per intrinsic pixel; recycle does nothing.
 */
package obfuscated;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class DrawableWrapper3 extends DrawableHolder<Drawable> {
    public DrawableWrapper3(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final void recycle() {
    }

    @Override
    public final int getSize() {
        // For example, 10x20 gives 800. A negative product, such as one side reporting -1, is
        // clamped to 1.
        return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4);
    }

    @Override
    @NonNull
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>) this.drawable.getClass();
    }
}
