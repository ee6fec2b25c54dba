/*
 * Drags a cover selector view with the finger and seeks the fragment's player to the matching
 * position on every touch event, consuming each event.
 */
package obfuscated;

import android.view.MotionEvent;
import android.view.View;

import app.lanravo.creationRevamp.Fragments.VlogCoverChooserFragment;

public final class CoverTouchListener implements View.OnTouchListener {
    public final VlogCoverChooserFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        VlogCoverChooserFragment fragment = this.fragment;
        int zeroCode = VlogCoverChooserFragment.zeroCode;
        int action = event.getAction();
        // Centre the selector on the finger while pressed or dragged
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            View cover = fragment.getBinding().coverSelector;
            float rawX = event.getRawX();
            // Subtracting half the width centres the view on the touch point; the width is halved
            // in integer arithmetic before the conversion to float.
            cover.setX(rawX - ((float) (fragment.getBinding().coverSelector.getWidth() / 2)));
        }
        com.google.android.exoplayer2.SimpleExoPlayer player = fragment.getPlayer();
        // Runs for every action, including release, and maps the selector's x over the slider
        // distance onto the duration: x 150, distance 300 and duration 10000 give 5000.
        player.seekTo(kotlin.math.MathKt.roundToLong(fragment.getBinding().coverSelector.getX() / fragment.getSliderDistance() * fragment.getDurationMs()));
        return true;
    }

    public CoverTouchListener(VlogCoverChooserFragment fragment) {
        this.fragment = fragment;
    }
}
