/*
 * Logs a suggestion click under HOME_NEARBY, with an event name built by UiHelper.buildEventName
 * and followed by the suggestion text and "_CT". For example, text "shoes" gives a name ending in
 * "shoes_CT". Text that fails Utils.isNonEmptyString logs nothing.
 */
package app.lanravo.revamp.adapter;

import android.view.View;

import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import obsfuctaed.UiHelper;

public class UserProfileCloneAdapter$34 implements View.OnClickListener {
   
   public final String text;

   public UserProfileCloneAdapter$34(UserProfileCloneAdapter adapter, String text) {
      this.text = text;
   }

   public void onClick(View view) {
      if(Utils.isNonEmptyString(this.text)) {
         FirebaseAnalyticsEvent.logEvent("HOME_NEARBY", UiHelper.buildEventName("HOME_NEARBY", "HOME_NEARBY_SUGGESTIONS_CLICK").append(this.text).append("_CT").toString());
      }

   }
}
