/*
 * Gives every corner the same fixed size whatever the bounds, and compares instances by that size,
 * so two instances built with the same value are equal and share a hash code.
 */
package obfuscated;

import com.google.android.material.shape.CornerSize;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.util.Arrays;

public final class FixedCornerSize implements CornerSize {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof FixedCornerSize)) {
            return false;
        } else {
            FixedCornerSize fixedCornerSize = (FixedCornerSize) o;
            if (this.size != fixedCornerSize.size) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        Object[] objArr = new Object[1];
        objArr[0] = Float.valueOf(this.size);
        return Arrays.hashCode(objArr);
    }

    @Override
    public float getCornerSize(@NonNull RectF rect) {
        // The rect is ignored, so a size of 4f stays 4f for a 10x10 shape and for a 500x500 one.
        return this.size;
    }
}
