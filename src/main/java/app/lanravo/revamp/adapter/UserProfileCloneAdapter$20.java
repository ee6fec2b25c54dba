/*
 * Dialog button handler that dismisses the dialog first. It then logs the show-saved click to
 * Firebase and to the filter analytics under trail_story, and opens SavedActivity through
 * ActivityUtils.startActivityIfOnline with no extras.
 */
package app.lanravo.revamp.adapter;

import android.app.Dialog;
import android.view.View;

import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.utils.activity.ActivityUtils;
import app.lanravo.ui.activities.SavedActivity;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

public class UserProfileCloneAdapter$20 implements View.OnClickListener {
  public final UserProfileCloneAdapter adapter;
  public final Dialog dialog;

  public UserProfileCloneAdapter$20(UserProfileCloneAdapter adapter, Dialog dialog) {
    this.adapter = adapter;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    this.dialog.dismiss();
    FirebaseAnalyticsEvent.logEvent("SAVED", "SHOW_SAVED_CLICK");
    Utils.sendFilterAnalytics("trail_story", "", "show_saved", "click", "", "", "", "", "");
    ActivityUtils.startActivityIfOnline(this.adapter.activity, SavedActivity.class, null);
  }
}
