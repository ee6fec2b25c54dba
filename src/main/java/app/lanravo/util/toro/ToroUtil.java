package app.lanravo.util.toro;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

import app.lanravo.util.toro.widget.Container;

public final class ToroUtil {

    private ToroUtil() {
    }

    /**
     * The share of the player view's area that is visible on screen, from 0 to 1. A view without
     * a parent, with an empty area or not visible at all gives 0.
     */
    public static float getVisibleAreaOffset(ToroPlayer player, ViewParent parent) {
        if (parent == null) {
            return 0.0f;
        }
        View playerView = player.getPlayerView();
        Rect drawing = new Rect();
        playerView.getDrawingRect(drawing);
        int area = drawing.width() * drawing.height();
        Rect visible = new Rect();
        if (area <= 0 || !playerView.getGlobalVisibleRect(visible)) {
            return 0.0f;
        }
        return (float) (visible.width() * visible.height()) / (float) area;
    }

    /**
     * Registers a callback that the container tells each time it starts or pauses one of its
     * players.
     */
    public static void attachCallback(Container container, Container.Callback callback) {
        container.callbacks.add(callback);
    }

    /**
     * Sets the callback that the container's wrapped coordinator behavior tells of its changes.
     */
    public static void setBehaviorCallback(Container container, Container.BehaviorCallback callback) {
        container.setBehaviorCallback(callback);
    }
}
