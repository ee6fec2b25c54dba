/*
 * Runnable that unregisters one global-layout listener from the observer it was given;
 * populateTrailTags posts it 500 ms after that listener runs. Any exception from the removal is
 * swallowed.
 */
package app.lanravo.util;

import android.view.ViewTreeObserver;

public final class GlobalLayoutRemover implements Runnable {

    public final ViewTreeObserver observer;
    public final ViewTreeObserver.OnGlobalLayoutListener listener;

    public GlobalLayoutRemover(ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener) {
        this.observer = observer;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            observer.removeOnGlobalLayoutListener(listener);
        } catch (Exception ignored) {
        }
    }
}
