/*
 * Logs the nearby location click, then builds a GoogleLocationServiceApi with the adapter's
 * activity and the code 103. The instance is not stored, so any effect comes from its constructor.
 */
package app.lanravo.revamp.adapter;

import android.view.View;

import app.lanravo.dump.services.GoogleLocationServiceApi;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

public class UserProfileCloneAdapter$30 implements View.OnClickListener {
   
   public final UserProfileCloneAdapter adapter;

   public UserProfileCloneAdapter$30(UserProfileCloneAdapter adapter) {
      this.adapter = adapter;
   }

   public void onClick(View view) {
      FirebaseAnalyticsEvent.logEvent("HOME_NEARBY", "HOME_NEARBY_LOCATION_CLICK");
      new GoogleLocationServiceApi(this.adapter.activity, 103);
   }
}
