package obfuscated;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import androidx.core.content.res.ResourcesCompat;

/**
 * A colour filter given by a lookup table (LUT) image: the LUT holds N*N*N colours as N tiles of N x N pixels,
 * row by row (e.g. 512 x 512 with 8 x 8 tiles for N = 64, or a 256 x 16 strip for N = 16). Blue picks the
 * tile, red the column and green the row in it; each pixel of the photo is replaced by the colour found there.
 */
public abstract class FilterPreset2 extends FilterItem2 {
    @DrawableRes
    public final int lutRes;
    @Nullable
    public Bitmap lut;

    public FilterPreset2(@StringRes int nameRes, @ColorRes int colorRes, @DrawableRes int lutRes) {
        super(nameRes, colorRes);
        this.lutRes = lutRes;
    }

    @Override
    public Bitmap previewEffect(Bitmap bitmap) {
        Bitmap table = loadLut();
        if (bitmap == null || table == null) {
            return bitmap;
        }
        int tw = table.getWidth();
        int th = table.getHeight();
        int levels = Math.max(1, Math.round((float) Math.cbrt((double) tw * th)));
        int tilesPerRow = Math.max(1, tw / levels);
        int[] lutPixels = new int[tw * th];
        table.getPixels(lutPixels, 0, tw, 0, 0, tw, th);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int r = ((c >> 16) & 0xFF) * (levels - 1) / 255;
            int g = ((c >> 8) & 0xFF) * (levels - 1) / 255;
            int b = (c & 0xFF) * (levels - 1) / 255;
            int x = Math.min(tw - 1, (b % tilesPerRow) * levels + r);
            int y = Math.min(th - 1, (b / tilesPerRow) * levels + g);
            pixels[i] = (c & 0xFF000000) | (lutPixels[y * tw + x] & 0x00FFFFFF);
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * The LUT image, decoded once; a drawable that is no bitmap is drawn at its own size.
     */
    @Nullable
    public final Bitmap loadLut() {
        if (this.lut == null) {
            this.lut = BitmapFactory.decodeResource(SdkHolder.getResources(), this.lutRes);
            if (this.lut == null) {
                Drawable drawable = ResourcesCompat.getDrawable(SdkHolder.getResources(), this.lutRes, null);
                if (drawable != null) {
                    int w = Math.max(1, drawable.getIntrinsicWidth());
                    int h = Math.max(1, drawable.getIntrinsicHeight());
                    this.lut = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    drawable.setBounds(0, 0, w, h);
                    drawable.draw(new Canvas(this.lut));
                }
            }
        }
        return this.lut;
    }
}
