/*
 * Lets the user drag a view sideways in the cover chooser and seeks the fragment's player to
 * match. Every touch event triggers a seek, not only moves, and the seek position comes from the
 * binding's slider position.
 */
package obfuscated;

import android.view.MotionEvent;
import android.view.View;

import app.lanravo.creationRevamp.Fragments.VlogCoverChooserFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CoverSeekTouchListener implements View.OnTouchListener {
    public final VlogCoverChooserFragment fragment;

    public CoverSeekTouchListener(VlogCoverChooserFragment vlogCoverChooserFragment) {
        this.fragment = vlogCoverChooserFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        VlogCoverChooserFragment vlogCoverChooserFragment = this.fragment;
        int zeroCode = VlogCoverChooserFragment.zeroCode;
        Intrinsics.checkNotNullParameter(vlogCoverChooserFragment, "this$0");
        // ACTION_MOVE: keep the touched view centred under the finger.
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            // Width is halved in integer arithmetic: rawX 200 and width 41 give x = 200 - 20 =
            // 180.
            view.setX(motionEvent.getRawX() - view.getWidth() / 2);
        }
        // The seek position is slider x divided by slider distance, times the duration, rounded: x
        // 150, distance 300 and duration 10000 ms give 5000.
        com.google.android.exoplayer2.SimpleExoPlayer player = vlogCoverChooserFragment.getPlayer();
        CoverChooserBinding binding = vlogCoverChooserFragment.getBinding();
        Intrinsics.checkNotNull(binding);
        // Seek to the position matching the thumb's offset along the slider.
        player.seekTo(kotlin.math.MathKt.roundToLong(binding.slider.getX() / vlogCoverChooserFragment.getSliderDistance() * vlogCoverChooserFragment.getDurationMs()));
        // Returning true consumes the event, so the view keeps receiving the rest of the gesture.
        return true;
    }
}
