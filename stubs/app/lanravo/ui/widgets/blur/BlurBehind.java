// Stand-in for the blur-behind library (kept in the tree under the rewritten package app.lanravo.ui.widgets.blur;
// no registry serves it under that name). execute(activity, listener) takes a blurred snapshot of the activity's
// window and then calls the listener; applyTo(activity) lays that snapshot, with the fade colour at alpha over it,
// as the next activity's window background.
package app.lanravo.ui.widgets.blur;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

public class BlurBehind {
    public static final BlurBehind INSTANCE = new BlurBehind();
    /** Blur radius in pixels of the scaled-down snapshot. */
    public static final int RADIUS = 4;
    /** The snapshot is blurred at 1/SCALE of the window's size. */
    public static final int SCALE = 8;

    /** Alpha (0-255) of the fade colour laid over the snapshot. */
    public int alpha = 100;
    public int fadeColor = Color.BLACK;
    public Bitmap blurred;

    public static BlurBehind getInstance() {
        return INSTANCE;
    }

    public void execute(Activity activity, OnBlurCompleteListener listener) {
        View root = activity.getWindow().getDecorView();
        int w = Math.max(1, root.getWidth() / SCALE), h = Math.max(1, root.getHeight() / SCALE);
        Bitmap small = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(small);
        canvas.scale(1f / SCALE, 1f / SCALE);
        root.draw(canvas);
        blurred = boxBlur(small, RADIUS);
        listener.onBlurComplete();
    }

    public void applyTo(Activity activity) {
        Drawable fade = new ColorDrawable(Color.argb(alpha, Color.red(fadeColor), Color.green(fadeColor), Color.blue(fadeColor)));
        activity.getWindow().setBackgroundDrawable(blurred == null ? fade
                : new LayerDrawable(new Drawable[]{new BitmapDrawable(activity.getResources(), blurred), fade}));
    }

    /** Each pixel becomes the mean of the (2r+1) x (2r+1) square around it, clamped at the edges. */
    public static Bitmap boxBlur(Bitmap src, int r) {
        int w = src.getWidth(), h = src.getHeight();
        int[] in = new int[w * h], out = new int[w * h];
        src.getPixels(in, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int dy = -r; dy <= r; dy++) {
                    int yy = Math.min(h - 1, Math.max(0, y + dy));
                    for (int dx = -r; dx <= r; dx++) {
                        int p = in[yy * w + Math.min(w - 1, Math.max(0, x + dx))];
                        a += p >>> 24; red += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff; n++;
                    }
                }
                out[y * w + x] = Color.argb(a / n, red / n, g / n, b / n);
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }
}
