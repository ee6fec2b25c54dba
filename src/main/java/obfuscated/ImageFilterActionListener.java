package obfuscated;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.lanravo.revamp.activity.ApplyImageFilter;
import app.lanravo.revamp.model.Filter;

/**
 * Click dispatcher of the image filter screen. Kind 0 (apply): with no filter chosen the picked
 * image goes back unchanged; otherwise the filtered image shown in the preview is written as a
 * JPEG to the cache directory and the media entry points at that file. Either way the entry goes
 * back under "geo_chat" with result code 315, the code the create screen waits for.
 */
public final class ImageFilterActionListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ImageFilterActionListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ApplyImageFilter activity = (ApplyImageFilter) owner;
                if (activity.getFilter() != Filter.DEFAULT
                        && activity.getBinding().filterImageView.getDrawable() instanceof BitmapDrawable) {
                    Bitmap filtered = ((BitmapDrawable) activity.getBinding().filterImageView.getDrawable()).getBitmap();
                    File out = new File(activity.injectedDependency.getCacheDir(), "img_" + System.currentTimeMillis() + ".jpg");
                    try (FileOutputStream stream = new FileOutputStream(out)) {
                        filtered.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        activity.getLanraVo().file = out.getAbsolutePath();
                    } catch (IOException e) {
                        e.getMessage();
                        return;
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("geo_chat", (android.os.Parcelable) activity.getLanraVo());
                activity.setResult(315, intent);
                activity.finish();
                return;
            default:
                return;
        }
    }
}
