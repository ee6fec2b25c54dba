/*
 * Shows a blocking progress dialog that cannot be cancelled by back presses or outside touches,
 * inflates layout_progress and plays the watch_loader animation as a GIF through Glide into
 * loaderImage. The two-argument constructor uses a translucent, title-less theme; when transparent
 * is true, it also clears the backgrounds of the progress container and the window. show, hide and
 * dismiss only delegate to Dialog.
 */
package obfuscated;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import app.selravo.core.R;

public final class GifLoaderDialog extends Dialog {
    public final Context context;
    public boolean transparentBackground = false;


    @Override
    public final void show() {
        super.show();
    }

    @Override
    public final void hide() {
        super.hide();
    }

    @Override
    public final void dismiss() {
        super.dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.layout_progress);
        ImageView loaderImage = findViewById(R.id.loaderImage);
        // context is always the constructor argument, so the GIF is skipped only when null was
        // passed.
        if (context != null) {
            if (!transparentBackground) {
                com.bumptech.glide.Glide.with(context).asGif().load(R.raw.watch_loader).into(loaderImage);
            } else {
                findViewById(R.id.progressBarLL).setBackgroundResource(android.R.color.transparent);
                getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                com.bumptech.glide.Glide.with(context).asGif().load(R.raw.watch_loader).into(loaderImage);
            }
        }
    }

    public GifLoaderDialog(Context context, boolean transparent) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.transparentBackground = transparent;
        this.context = context;
    }

    public GifLoaderDialog(Context context) {
        super(context);
        this.context = context;
    }

}
