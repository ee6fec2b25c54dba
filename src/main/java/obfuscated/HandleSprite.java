/*
 * Builds the two drag-handle sprites: index 0 from the left-handle drawable and index 1 from the
 * right-handle one. Each sprite records its bitmap's pixel width and height. The position starts
 * at 0,0, and scale stays 0 until a caller sets it.
 */
package obfuscated;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import app.selravo.R;

import java.util.List;
import java.util.Vector;

public final class HandleSprite {
    public int height;
    public float x = 0.0f;
    public float y = 0.0f;
    public Bitmap bitmap;
    public float scale;
    public int width;
    public int handleIndex;

    /**
     * Returns a Vector holding exactly two sprites in index order; if a drawable cannot be
     * decoded, decodeResource returns null and getWidth throws.
     */
    @NonNull
    public static List<HandleSprite> createHandles(Resources resources) {
        Vector<HandleSprite> vector = new Vector<>();
        for (int i = 0; i < 2; i++) {
            HandleSprite handleSprite = new HandleSprite();
            handleSprite.handleIndex = i;
            if (i == 0) {
                handleSprite.bitmap = BitmapFactory.decodeResource(resources, R.drawable.left_handle);
                handleSprite.width = handleSprite.bitmap.getWidth();
                handleSprite.height = handleSprite.bitmap.getHeight();
            } else {
                handleSprite.bitmap = BitmapFactory.decodeResource(resources, R.drawable.right_handle);
                handleSprite.width = handleSprite.bitmap.getWidth();
                handleSprite.height = handleSprite.bitmap.getHeight();
            }
            vector.add(handleSprite);
        }
        return vector;
    }
}
