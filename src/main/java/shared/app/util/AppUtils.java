package shared.app.util;

import android.content.Context;

/**
 * The shared utilities' holder of the application context: BaseActivity hands it over first thing in
 * onCreate, before the activity's own setup runs.
 */
public final class AppUtils {

    private static Context appContext;

    private AppUtils() {
    }

    /** Keeps the application context of the given context (the first call and every later one). */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
