/*
 * A broadcast receiver with Hilt-injected fields that shows a reminder notification chosen by the
 * intent's DropOffType extra. Once a reminder is shown, it records in preferences that it was
 * delivered. Each type first checks the user's current state, so a reminder is skipped when the
 * step it points to is already done.
 */
package app.selravo.core.dropoff;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import obfuscated.DropOffNotifier;
import obfuscated.PrefsUtil;
import obfuscated.SpUtils;

@AndroidEntryPoint
public class DropOffAlarmReceiver extends Hilt_DropOffAlarmReceiver {

  @Inject
  public DropOffNotifier notifier;

  @Inject
  public SpUtils userPrefs;


  @Override
  public final void onReceive(Context context, Intent intent) {
    // The Hilt base class injects notifier and userPrefs during this call, so it must run before
    // either field is used.
    super.onReceive(context, intent);

    if (intent != null) {
      String dropOffType = intent.getStringExtra("DropOffType");
      // A missing DropOffType extra is ignored.
      if (dropOffType == null) {
        return;
      }
      switch (dropOffType) {
        case "Login":
          if ("guest".equals(userPrefs.getLoginType())) {
            notifier.show(context, dropOffType);
            PrefsUtil.putValueAsync(userPrefs.context, "LOGIN_DROPOFF_NOTIFICATION_DELIEVERED", Boolean.TRUE);
          }
          break;
        case "Gender":
          if (TextUtils.isEmpty(userPrefs.getGender())) {
            notifier.show(context, dropOffType);
            PrefsUtil.putValueAsync(userPrefs.context, "GENDER_DROPOFF_NOTIFICATION_DELIEVERED", Boolean.TRUE);
          }
          break;
        case "Language":
          // The reminder is shown unless the user is both logged in and has a non-empty user id;
          // for example, a logged-in user with an empty id still gets it.
          if (!(userPrefs.isLoggedIn() && !TextUtils.isEmpty(userPrefs.getUserId()))) {
            notifier.show(context, dropOffType);
            PrefsUtil.putValueAsync(userPrefs.context, "LANGUAGE_DROPOFF_NOTIFICATION_DELIEVERED", Boolean.TRUE);
          }
          break;
        default:
          break;
      }
    }
  }
}
