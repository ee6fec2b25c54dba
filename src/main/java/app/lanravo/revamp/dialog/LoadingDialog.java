/*
 * Shows a loading dialog that the user cannot cancel, with an animated GIF loaded by Glide. The
 * one-argument constructor uses the default dialog theme and the standard loader GIF. The
 * two-argument constructor uses a translucent theme with no title; when its flag is true it clears
 * both backgrounds and shows the gear GIF.
 */
package app.lanravo.revamp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import app.lanravo.R;

import com.bumptech.glide.Glide;

public class LoadingDialog extends Dialog {
    public Context context;
    public boolean useGearLoader = false;

    public LoadingDialog(Context context) {
        super(context);
        this.context = context;
    }

    public LoadingDialog(Context context, boolean useGearLoader) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.useGearLoader = useGearLoader;
        this.context = context;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void hide() {
        super.hide();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and taps outside do not close the dialog, so only code calling dismiss or
        // hide removes it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.layout_progress);
        ImageView loaderImage = findViewById(app.selravo.R.id.loaderImage);
        // With a null context no GIF is loaded, and the image view stays empty.
        if (context != null) {
            if (!useGearLoader) {
                Glide.with(context).asGif().load(R.raw.loader).into(loaderImage);
            } else {
                findViewById(app.selravo.R.id.progressBarLL)
                        .setBackgroundResource(android.R.color.transparent);
                getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                Glide.with(context).asGif().load(R.raw.loading_gear).into(loaderImage);
            }
        }
    }

    @Override
    public void show() {
        super.show();
    }
}
