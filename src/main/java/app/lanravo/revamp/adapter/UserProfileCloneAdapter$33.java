/*
 * Logs a share click event for a nearby post, only when the network is available. Offline taps do
 * nothing, and neither path changes any other state.
 */
package app.lanravo.revamp.adapter;

import android.view.View;

import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

public class UserProfileCloneAdapter$33 implements View.OnClickListener {
   
   public final UserProfileCloneAdapter adapter;

   public UserProfileCloneAdapter$33(UserProfileCloneAdapter adapter) {
      this.adapter = adapter;
   }

   public void onClick(View view) {
      if(NetUtil.isNetworkAvailable(this.adapter.activity)) {
         FirebaseAnalyticsEvent.logEvent("HOME_NEARBY", "HOME_NEARBY_POST_SHARE_CLICK");
      }

   }
}
