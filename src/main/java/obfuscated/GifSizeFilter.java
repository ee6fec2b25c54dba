/*
 * Checks a picked item against size limits, but only when its p value matches one of the types
 * from ImageFormatSet(this). A matching item whose bitmap bound is under 320 on either axis, or
 * whose q value exceeds 5242880, gets IncapableCause(1) with the error_gif text. Every other item
 * passes with null.
 */
package obfuscated;

import android.content.Context;
import android.graphics.Point;

import app.selravo.R;

import com.obsafen.photo.matisse.internal.entity.IncapableCause;
import com.obsafen.photo.matisse.internal.entity.Item;

import java.util.Iterator;

public final class GifSizeFilter extends MediaFilter {
    @Override
    public final IncapableCause filter(Context context, Item item) {
        boolean z;
        // The loop only sets z to whether any type in the set accepts item.p; items of no listed
        // type skip the size check entirely.
        Iterator it = new ImageFormatSet(this).iterator();
        while (true) {
            if (!it.hasNext()) {
                z = false;
                break;
            } else if (((MediaType) it.next()).checkType(context.getContentResolver(), item.p)) {
                z = true;
                break;
            }
        }
        if (!z) {
            return null;
        }
        Point bound = MediaUtils.getBitmapBound(context.getContentResolver(), item.p);
        // Example: a 400 by 300 bound fails on y whatever q is, while 320 by 320 with q equal to
        // 5242880 passes.
        if (bound.x < 320 || bound.y < 320 || item.q > 5242880) {
            return new IncapableCause(1, context.getString(R.string.error_gif, Integer.valueOf(
                    320), String.valueOf(MediaUtils.getSizeInMB(5242880))));
        }
        return null;
    }
}
