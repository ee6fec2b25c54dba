package obfuscated;

import android.view.MotionEvent;

import app.lanravo.selravo.vlogging.widget.CameraView;

/**
 * A touch on the camera view, handled on its GL thread: a horizontal swipe flips the preview filter page
 * (PageFlipRenderer). Down marks the start, a move sets the direction (1 right, towards the previous page; -1 left,
 * towards the next) and the distance, and up lets the page settle: past a third of the width it flips, else it
 * springs back.
 */
public final class TouchEventRunnable implements Runnable {
    public final CameraView cameraView;
    public final MotionEvent event;

    public TouchEventRunnable(CameraView cameraView, MotionEvent event) {
        this.cameraView = cameraView;
        // The event is recycled once the touch dispatch returns, so a copy is queued.
        this.event = MotionEvent.obtain(event);
    }

    @Override
    public final void run() {
        PageFlipRenderer pages = cameraView.renderer.fboHolder;
        if (pages.scrolling) {
            event.recycle();
            return;
        }
        int x = (int) event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pages.startX = x;
                break;
            case MotionEvent.ACTION_MOVE: {
                int dx = x - pages.startX;
                pages.direction = Integer.signum(dx);
                pages.scrollX = Math.min(Math.abs(dx), pages.width);
                break;
            }
            case MotionEvent.ACTION_UP:
                if (pages.direction != 0) {
                    pages.scrolling = true;
                    pages.pendingAdvance = pages.scrollX > pages.width / 3;
                    int distance = pages.pendingAdvance ? pages.width - pages.scrollX : -pages.scrollX;
                    pages.scroller.startScroll(pages.scrollX, 0, distance, 0, 300);
                }
                break;
            default:
                break;
        }
        event.recycle();
    }
}
