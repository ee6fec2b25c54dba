package obfuscated;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * Window helper: paints a dialog window's background in one ARGB colour (0 = transparent), so only the
 * dialog's own layout shows. Written from its caller (SelectNewTrailActivity's compilation progress).
 */
public final class CollectionAppender {
    private CollectionAppender() {
    }

    public static void setWindowBackground(int color, Window window) {
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(color));
        }
    }
}
