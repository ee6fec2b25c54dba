/*
 * A second click listener with the same effect: tapping its view dismisses the activity's location
 * dialog.
 */
package app.lanravo.ui.activities;

import android.view.View;

public class BaseActivity$12 implements View.OnClickListener {
    public final BaseActivity activity;

    public BaseActivity$12(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.locationDialog.dismiss();
    }
}
