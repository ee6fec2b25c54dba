/*
 * Handles drop-off alarm broadcasts. It re-checks whether the user still lacks a language,
 * category or gender choice. If so, it runs the injected CustomPushListener for that type and
 * stores a flag marking the notification as delivered. The DropOffType extra picks which check
 * runs. A null intent, a missing extra or an unknown type does nothing.
 */
package app.lanravo.revamp.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.moengage.CustomPushListener;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.SPUtils;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class DropOffAlarmReceiver extends Hilt_DropOffAlarmReceiver {

    @Inject
    public CustomPushListener pushListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass call injects pushListener on the first broadcast, so it must run before
        // any branch uses the listener.
        super.onReceive(context, intent);
        if (intent != null) {
            String type = intent.getStringExtra("DropOffType");
            if (type == null) {
                return;
            }

            switch (type) {

                case "Language":

                    // Fires when no language selection is recorded or the stored language id is
                    // empty. The delivered flag is written after runInBackground returns.
                    if (!SPUtils.getLanguageIdSelection() || TextUtils.isEmpty(SPUtils.getLanguageId())) {
                        pushListener.runInBackground(context, type);
                        AppPreference.putPreference(Selravo.appContext, "LANGUAGE_DROPOFF_NOTIFICATION_DELIEVERED", Boolean.TRUE);
                    }
                    break;

                case "Category":

                    if (TextUtils.isEmpty(SPUtils.getConfigId())) {
                        pushListener.runInBackground(context, type);
                        AppPreference.putPreference(Selravo.appContext, "CATEGORY_DROPOFF_NOTIFICATION_DELIEVERED", Boolean.TRUE);
                    }
                    break;

                case "Gender":

                    if (TextUtils.isEmpty(SPUtils.getGender())) {
                        pushListener.runInBackground(context, type);
                        AppPreference.putPreference(Selravo.appContext, "GENDER_DROPOFF_NOTIFICATION_DELIEVERED", Boolean.TRUE);
                    }
                    break;
            }
        }

    }
}
