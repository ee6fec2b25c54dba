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
        // State 3 is STATE_EXPANDED and 4 is STATE_COLLAPSED. shouldShowDialog flips on each
        // change, so each swipe logs its event and loads its notch GIF once, even if the same
        // state repeats.
        if (i != 3) {
            if (i == 4 && !this.activity.shouldShowDialog) {
                Analytics.logEvent("TRAIL_SHARE", "SWIPE_DOWN");
                TrailShareActivity activity = this.activity;
                activity.shouldShowDialog = true;
                com.bumptech.glide.a_2.d(activity).h(activity).d().f0(Uri.parse("file:///android_asset/gifs/share_notch_collapse.gif")).a0(this.activity.binding.bottomSheet.notchImage);
            }
        } else if (this.activity.shouldShowDialog) {
            Analytics.logEvent("TRAIL_SHARE", "SWIPE_UP");
            TrailShareActivity activity = this.activity;
            activity.shouldShowDialog = false;
            com.bumptech.glide.a_2.d(activity).h(activity).d().f0(Uri.parse("file:///android_asset/gifs/share_notch_expand.gif")).a0(this.activity.binding.bottomSheet.notchImage);
        }
    }

    @Override
    public void onSlide(@NonNull View view, float f) {
    }
}
