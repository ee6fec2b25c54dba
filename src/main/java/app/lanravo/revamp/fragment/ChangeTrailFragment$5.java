/*
 * Blur-complete callback that opens CreateNewTrailActivity from the fragment's activity with
 * request code 6. ChangeTrailFragment.onActivityResult handles that code by reading the new
 * "trailId" and publishing to it.
 */
package app.lanravo.revamp.fragment;

import android.app.Activity;
import android.content.Intent;

import app.lanravo.revamp.activity.CreateNewTrailActivity;
import app.lanravo.ui.widgets.blur.OnBlurCompleteListener;

public class ChangeTrailFragment$5 implements OnBlurCompleteListener {
    public final ChangeTrailFragment fragment;

    @Override
    public void onBlurComplete() {
        Activity activity = fragment.activity;
        Intent nIntent = new Intent(activity, CreateNewTrailActivity.class);
        activity.startActivityForResult(nIntent, 6);
    }

   public ChangeTrailFragment$5(ChangeTrailFragment fragment) {
        this.fragment = fragment;
    }

}
