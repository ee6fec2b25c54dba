/*
 * Replays one MotionEvent into the preview controller's swipe state. Down stores the start x, move
 * stores direction and absolute distance, and up starts a scroller toward full screen width or
 * back to zero. A downX of -1 marks that no gesture is active. Every event is ignored while
 * settling is true.
 */
package obfuscated;

import android.view.MotionEvent;

import app.lanravo.selravo.vlogging.widget.VideoPreviewView;

public final class VideoPreviewTouchTask implements Runnable {
    public final VideoPreviewView view;
    public final MotionEvent event;

    public VideoPreviewTouchTask(VideoPreviewView videoPreviewView, MotionEvent motionEvent) {
        this.view = videoPreviewView;
        this.event = motionEvent;
    }

    @Override
    public final void run() {
        VideoPreviewController controller = this.view.controller;
        MotionEvent motionEvent = this.event;
        SwipeState state = controller.swipeState;
        if (!state.settling) {
            int action = motionEvent.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                state.downX = (int) motionEvent.getX();
            } else if (action == MotionEvent.ACTION_UP) {
                if (state.downX != -1) {
                    int distance = state.distance;
                    // A zero distance, as on a plain tap, starts no scroll and leaves downX and
                    // settling unchanged.
                    if (distance != 0) {
                        state.settling = true;
                        state.downX = -1;
                        int width = ChatExtensionsKt.screenWidth;
                        // Beyond a third of the width the swipe completes, otherwise it springs back
                        if (distance > width / 3) {
                            // Integer division makes distance / width 0 for any distance under the
                            // width, so the duration is 100 ms; e.g. width 1080, distance 500
                            // gives startScroll(500, 0, 580, 0, 100).
                            state.scroller.startScroll(distance, 0, width - distance, 0, (1 - distance / width) * 100);
                            state.completed = true;
                        } else {
                            // E.g. distance 200 on width 1080 scrolls by -200 back to 0; the
                            // duration is 200 / 1080 * 100 = 0, again by integer division.
                            state.scroller.startScroll(distance, 0, -distance, 0, distance / width * 100);
                            state.completed = false;
                        }
                    }
                }
            } else if (action == MotionEvent.ACTION_MOVE && state.downX != -1) {
                int x = (int) motionEvent.getX();
                int downX = state.downX;
                if (x > downX) {
                    state.direction = 1;
                } else {
                    state.direction = -1;
                }
                // Distance is kept unsigned, and its sign lives in direction: 1 for rightward
                // movement, -1 otherwise.
                state.distance = Math.abs(x - downX);
            }
        }
    }
}
