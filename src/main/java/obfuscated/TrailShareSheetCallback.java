/*
 * Reacts to bottom-sheet state changes on the trail share screen, using the activity's
 * shouldShowDialog flag so that each direction is handled once. Collapsing while the flag is false
 * logs a swipe-down event, sets the flag and plays the collapse GIF in the notch image. Expanding
 * while the flag is true logs a swipe-up event, clears the flag and plays the expand GIF.
 */
package obfuscated;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import app.lanravo.revamp.activity.share.TrailShareActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class TrailShareSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final TrailShareActivity activity;

    public TrailShareSheetCallback(TrailShareActivity trailShareActivity) {
        this.activity = trailShareActivity;
    }

    @Override
    public void onStateChanged(@NonNull View view, int i) {
        // 3 and 4 are BottomSheetBehavior's expanded and collapsed states; every other state is
        // ignored, as is sliding.
        if (i != 3) {
            if (i == 4 && !this.activity.shouldShowDialog) {
                AnalyticsLogger.logEvent("TRAIL_SHARE", "SWIPE_DOWN");
                TrailShareActivity activity = this.activity;
                activity.shouldShowDialog = true;
                com.bumptech.glide.Glide.with(activity).asGif().load(Uri.parse("file:///android_asset/gifs/share_notch_collapse.gif")).into(this.activity.binding.toolbarBinding.notchImage);
            }
        } else if (this.activity.shouldShowDialog) {
            AnalyticsLogger.logEvent("TRAIL_SHARE", "SWIPE_UP");
            TrailShareActivity activity = this.activity;
            activity.shouldShowDialog = false;
            com.bumptech.glide.Glide.with(activity).asGif().load(Uri.parse("file:///android_asset/gifs/share_notch_expand.gif")).into(this.activity.binding.toolbarBinding.notchImage);
        }
    }

    @Override
    public void onSlide(@NonNull View view, float f) {
    }
}
