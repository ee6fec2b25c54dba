/*
 * Static UI helpers that resolve strings through the application context, style follow buttons,
 * hide the keyboard, convert dp to pixels and show centred short toasts. showToast(int) goes
 * through showToastSafely, which drops null or empty messages and moves off other threads before
 * calling showToast(String). showToast(String) shows the toast on whichever BaseActivity is
 * current.
 */
package app.lanravo.revamp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Process;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import app.lanravo.R;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.base.BaseActivity;

public final class UiUtils {

    public static void hideKeyboard(Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // mContext must be an Activity, and the keyboard is hidden only when a view in its window
        // has focus, because the window token comes from that view.
        if (((Activity) mContext).getWindow().getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(((Activity) mContext).getWindow().getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Uses the system display density and truncates the result, e.g. 10 dp at density 2.75 gives
     * 27, not 28.
     */
    public static int dpToPx(float value) {
        // Get the screen's density scale
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Convert the dps to pixels, based on density scale
        return (int) (value * scale);
    }

    public static void setFollowingStyle(TextView v) {
        // Pairs with setFollowStyle, which restores the follow text and the other button
        // background.
        v.setText(getString2(R.string.following));
        v.setBackgroundResource(R.drawable.rounded_publish_button_unselect);
    }

    public static Resources getResources() {
        return Selravo.appContext.getResources();
    }

    public static String getString2(int seedMsg) {
        return getResources().getString(seedMsg);
    }

    public static void showToast(final String message) {
        // A null message throws here; showToastSafely checks for null first.
        if (message.length() == 0)
            return;
        // With no current BaseActivity, the message is dropped without any notice.
        final BaseActivity activity = BaseActivity.currentActivity;
        if (activity != null) {
            final Toast toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    public static void showToast(int resId) {
        showToastSafely(getString2(resId));
    }

    public static void showToastSafely(final String message) {
        if (message == null || message.length() == 0) {
            return;
        }

        // On Android the main thread's id equals the process id, so on the main thread the toast
        // is shown at once; other threads post it to the application's handler.
        if ((long) Process.myTid() == Selravo.Companion.getProcessId()) {
            showToast(message);
        } else {
            Runnable r = new Runnable() {
                public void run() {
                    showToast(message);
                }
            };
            Selravo.Companion.getHandler().post(r);
        }
    }

    public static void setFollowStyle(TextView v) {
        v.setText(getString2(R.string.follow));
        v.setBackgroundResource(R.drawable.rounded_publish_button);
    }
}
