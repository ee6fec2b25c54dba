package obfuscated;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.lanravo.revamp.activity.CreateGenericActivity;
import app.lanravo.revamp.model.DownloadModel;

/**
 * OK button of the share flow's "add more posts" popup: opens the creation screen for the trail
 * (its id as the trailId extra), then dismisses the popup.
 */
public final class AddMorePostsClickListener implements View.OnClickListener {
    public final TrailShareHelper helper;
    public final Activity activity;
    public final DownloadModel model;

    public AddMorePostsClickListener(TrailShareHelper helper, Activity activity, DownloadModel model) {
        this.helper = helper;
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsLogger.logEvent("TRAIL_SHARE", "POPUP_ADD_MORE_POST_OK");
        Intent intent = new Intent(activity, CreateGenericActivity.class);
        intent.putExtra("trailId", model.getTrailId());
        activity.startActivity(intent);
        helper.progressDialog.dismiss();
    }
}
