/*
 * Property that exposes an ImageView's image matrix as a Matrix value, so it can be read and
 * written through the Property API.
 */
package obfuscated;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public final class ImageMatrixProperty extends Property {
    public final Matrix matrix = new Matrix();

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    @Override
    @NonNull
    public final Object get(@NonNull Object obj) {
        ImageView imageView = (ImageView) obj;
        // get copies into one shared Matrix and returns it, so every call overwrites the value
        // returned by earlier calls.
        this.matrix.set(imageView.getImageMatrix());
        return this.matrix;
    }

    @Override
    public final void set(@NonNull Object obj, @NonNull Object value) {
        ((ImageView) obj).setImageMatrix((Matrix) value);
    }
}
