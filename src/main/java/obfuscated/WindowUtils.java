package obfuscated;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * Window helpers of the app's custom dialogs.
 */
public final class WindowUtils {
    private WindowUtils() {
    }

    /** Gives a dialog's window a plain background of color (0: transparent, so only the dialog's own layout shows). */
    public static void setWindowFlags(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }
}
