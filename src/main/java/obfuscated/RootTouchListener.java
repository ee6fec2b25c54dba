package obfuscated;

import android.view.MotionEvent;
import android.view.View;

import app.lanravo.revamp.fragment.UploadFragment;

/**
 * The upload strip's root keeps its touches (so they don't reach the home feed under it), recording the down
 * point and the last point of each gesture on the fragment.
 */
public final class RootTouchListener implements View.OnTouchListener {
    public final UploadFragment fragment;

    public RootTouchListener(UploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            fragment.touchDownX = event.getX();
            fragment.touchDownY = event.getY();
        }
        fragment.touchLastX = event.getX();
        fragment.touchLastY = event.getY();
        return true;
    }
}
