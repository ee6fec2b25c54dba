package app.lanravo.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class KeyboardUtils {

    /**
     * Holds static helpers only; the constructor throws so that not even reflection can create an
     * instance.
     */
    private KeyboardUtils() {
        throw new AssertionError();
    }

    /**
     * Show keyboard.
     *
     * @param context the context
     * @param editText editText to focus
     */
    public static void showKeyboard(final Context context, final EditText editText) {
        if (context != null && editText != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Nothing is focused here. The caller must give editText focus first, or the system
            // may ignore this implicit request.
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Hide keyboard.
     *
     * @param activity the activity
     */
    public static void hideKeyboard(final Activity activity) {
        // activity must not be null; unlike the other helpers, it is dereferenced before any
        // check.
        View view = activity.getWindow().getDecorView();
        if (view != null) {
            hideKeyboardFromView(activity, view);
        }
    }

    /**
     * Hide keyboard from view
     *
     * @param context the context
     * @param view the view attached to window
     */
    public static void hideKeyboardFromView(final Context context, final View view) {
        if (context != null && view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Any view in the window works, since only its window token is used. A detached view
            // has a null token, and then nothing is hidden.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
