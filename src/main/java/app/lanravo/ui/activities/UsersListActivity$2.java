/*
 * Click listener that handles a tap as a back press on the user list activity. onCreate attaches
 * it to the backdrop image.
 */
package app.lanravo.ui.activities;

import android.view.View;

public class UsersListActivity$2 implements View.OnClickListener {
    public final UsersListActivity activity;

    public UsersListActivity$2(final UsersListActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.onBackPressed();
    }
}
