/*
 * Computes what fraction of a player's view is on screen, and supplies a null check that throws
 * with a message.
 */
package obfuscated;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import app.lanravo.util.toro.ToroPlayer;

public final class ToroVisibility {
    @FloatRange
    public static float computeVisibleFraction(@NonNull ToroPlayer toroPlayer, ViewParent viewParent) {
        if (viewParent == null) {
            return 0.0f;
        }
        View playerView = toroPlayer.getPlayerView();
        Rect rect = new Rect();
        playerView.getDrawingRect(rect);
        // Despite its name this holds the area of the drawing rectangle, used as the denominator.
        int width = rect.width() * rect.height();
        Rect rect2 = new Rect();
        // Zero is returned for a view not visible at all or with zero area, which also avoids
        // dividing by zero.
        if (!playerView.getGlobalVisibleRect(rect2, new Point()) || width <= 0) {
            return 0.0f;
        }
        // E.g. a 100x200 view with a visible 100x50 part gives 5000 / 20000 = 0.25.
        return ((float) (rect2.width() * rect2.height())) / ((float) width);
    }

    @NonNull
    public static <T> T checkNotNull(T reference, Object message) {
        if (reference != null) {
            return reference;
        }
        // The message is turned into a string with String.valueOf, so a null message gives "null".
        throw new NullPointerException(String.valueOf(message));
    }
}
