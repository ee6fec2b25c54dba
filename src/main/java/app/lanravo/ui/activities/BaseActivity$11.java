/*
 * Click listener that closes the activity's location dialog when its view is tapped.
 */
package app.lanravo.ui.activities;

import android.view.View;

public class BaseActivity$11 implements View.OnClickListener {
    public final BaseActivity activity;

    public BaseActivity$11(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.locationDialog.dismiss();
    }
}
