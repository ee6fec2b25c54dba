package app.lanravo.util.tooltip;

import android.view.View;

/**
 * Small view animations of the older pages. The players call animateView on their video icon while
 * the video buffers: the icon grows a little and comes back, once.
 */
public class AnimationUtils {

    public static void animateView(View view) {
        view.animate().cancel();
        view.animate().scaleX(1.2f).scaleY(1.2f).setDuration(300)
                .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(300).start())
                .start();
    }
}
