/*
 * Extends Lottie's Content with a draw call taking a canvas and matrix, and a call that writes
 * bounds into a RectF.
 */
package obfuscated;

import com.airbnb.lottie.animation.content.Content;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface DrawableLayer extends Content {
    void draw(Canvas canvas, Matrix matrix, int i);

    void transformBounds(RectF rectF, Matrix matrix, boolean z);
}
