/*
 * Dialog button handler that finishes the given activity when finishOnClick is true; with false, a
 * click on any button is ignored.
 */
package app.lanravo.revamp.utils;

import android.app.Activity;
import android.content.DialogInterface;

public final class DialogFinishClickListener implements DialogInterface.OnClickListener {
    public final boolean finishOnClick;
    public final Activity activity;

    public DialogFinishClickListener(boolean finishOnClick, Activity activity) {
        this.finishOnClick = finishOnClick;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        if (this.finishOnClick) {
            this.activity.finish();
        }
    }
}
