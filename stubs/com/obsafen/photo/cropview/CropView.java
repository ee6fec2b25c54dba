// Stand-in for the crop view library that the thumbnail screen (UploadThumbnail, CropViewBinding) uses under the
// rewritten name com.obsafen.photo.cropview; no registry serves it. Members as the callers name them: the image
// uri L, the aspect M:N (width:height), g(activity) to load the image, getOutput() for the cropped bitmap.
package com.obsafen.photo.cropview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class CropView extends ImageView {
    /** The image to crop. */
    public Uri L;
    /** The crop aspect, width M to height N. */
    public double M = 1, N = 1;
    public Bitmap source;

    public CropView(Context context) {
        super(context);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the image at L and shows it; an unreadable uri leaves the view empty. */
    public void g(Activity activity) {
        source = null;
        try (InputStream in = activity.getContentResolver().openInputStream(L)) {
            source = BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            source = null;
        }
        setImageBitmap(source);
    }

    /** The largest centred part of the image with the aspect M:N, or null before an image is loaded. */
    public Bitmap getOutput() {
        if (source == null) {
            return null;
        }
        int w = source.getWidth(), h = source.getHeight();
        int cw = w, ch = (int) Math.round(w * N / M);
        if (ch > h) {
            ch = h;
            cw = (int) Math.round(h * M / N);
        }
        return Bitmap.createBitmap(source, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
    }
}
