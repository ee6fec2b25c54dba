package obfuscated;

import android.util.Log;

/**
 * Shared logger of the photo editor: writes info lines to logcat under one tag.
 */
public final class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger getInstance() {
        return INSTANCE;
    }

    public final void i(String message) {
        Log.i("PhotoEditor", message);
    }
}
