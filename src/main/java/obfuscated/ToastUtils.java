/*
 * Static helpers over the application context held in NetworkClientHolder.context: strings and
 * resources, dp-to-pixel conversion, toasts shown at once or posted to a handler, and small
 * string, file and package checks. Many methods are aliases that delegate to one implementation
 * here or to AppUtils5, so each pair behaves the same.
 */
package obfuscated;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Handler;
import android.widget.Toast;

import java.io.File;

/**
 * Toasts, strings and small checks over the application context (the one Selravo.onCreate hands to
 * NetworkClientHolder). The styled toast and the string and package checks are AppUtils5's.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static Context getContext() {
        return NetworkClientHolder.context;
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static String getString(int resId) {
        return getContext().getString(resId);
    }

    public static String getStringById(int resId) {
        return getString(resId);
    }

    public static int dpToPx(float dp) {
        // Rounds to the nearest pixel; for example, 1.3 dp at density 1.5 gives 1.95, which
        // becomes 2.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Toast.makeText needs a thread with a Looper, normally the main thread; from other threads
     * use postToast.
     */
    public static void show(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(String message) {
        show(message);
    }

    public static void showToast(String message) {
        show(message);
    }

    public static void showToast(String message, int duration, Handler handler) {
        postToast(message, duration, handler);
    }

    public static void showToast(Context context, String message, boolean warningToast, boolean errorToast) {
        AppUtils5.showToast(context, message, warningToast, errorToast);
    }

    /** Shows the toast on the handler's thread. */
    public static void postToast(String message, int duration, Handler handler) {
        // The toast appears only when the handler's looper runs this lambda. Duration should be
        // Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
        handler.post(() -> Toast.makeText(getContext(), message, duration).show());
    }

    public static void postNotification(String message, int duration, Handler handler) {
        postToast(message, duration, handler);
    }

    public static boolean isNonEmpty(String src) {
        return AppUtils5.isNonEmpty(src);
    }

    public static boolean isEmpty(String src) {
        // This is the exact negation of isNonEmpty, so null and blank handling follows AppUtils5.
        return !AppUtils5.isNonEmpty(src);
    }

    public static boolean isValidFile(String path) {
        // A null path short-circuits to false. File.exists is also true for a directory, so a
        // folder path passes too.
        return path != null && new File(path).exists();
    }

    public static boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        return AppUtils5.isPackageInstalled(packageName, packageManager);
    }

    public static boolean isAppInstalled(String packageName, PackageManager packageManager) {
        // Same check as isPackageInstalled, under another name.
        return AppUtils5.isPackageInstalled(packageName, packageManager);
    }
}
