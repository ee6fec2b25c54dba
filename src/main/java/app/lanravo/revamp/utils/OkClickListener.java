/*
 * Dialog click listener that finishes the given activity when finishOnClick is true and otherwise
 * does nothing.
 */
package app.lanravo.revamp.utils;

import android.app.Activity;
import android.content.DialogInterface;

public final class OkClickListener implements DialogInterface.OnClickListener {

    public final boolean finishOnClick;
    public final Activity activity;

    public OkClickListener(boolean finishOnClick, Activity activity) {
        this.finishOnClick = finishOnClick;
        this.activity = activity;
    }

    /**
     * The dialog and which arguments are ignored, so every button gives the same result.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (finishOnClick) {
            activity.finish();
        }
    }
}
