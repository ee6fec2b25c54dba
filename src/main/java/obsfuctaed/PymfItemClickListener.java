/*
 * The card tap sends no request itself: it posts the user id on the RxBus tag "KEY_USER_PROFILE",
 * and whatever subscribes to that tag opens the profile. A guest instead gets the login sheet
 * tagged with source "pymf", not the follow button's "follow".
 */
package obsfuctaed;

import app.lanravo.util2.CommonHelper;
import android.view.View;

import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.base.BaseFragment;
import app.lanravo.revamp.model.PeopleMayFollow;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.hwangjr.rxbus.RxBus;

/**
 * A people-you-may-follow card opens that user's profile; a guest gets the login sheet instead.
 */
public final class PymfItemClickListener implements View.OnClickListener {
    public final BaseFragment fragment;
    public final PeopleMayFollow people;

    public PymfItemClickListener(BaseFragment fragment, PeopleMayFollow people) {
        this.fragment = fragment;
        this.people = people;
    }

    @Override
    public void onClick(View v) {
        // A missing login mode reads as "" and so is treated as logged in.
        if (AppPreference.getPreference(fragment.activity, "KEY_LOGIN_MODE", "").equals("guest")) {
            CommonHelper.newLoginSheet(UiHelper.buildArgs("source", "pymf"))
                    .show(((HomeGenericActivity) fragment.activity).getSupportFragmentManager(), "LoginBottomSheetFragment");
        } else {
            FirebaseAnalyticsEvent.logEvent("CATEGORY_USER", "USER_PROFILE_CLICK");
            Utils.sendFilterAnalytics("pymf", "profile_card", "profile", "click",
                    people.getUserId(), "", "", "", "");
            // Posted only after both analytics calls, so the events are logged even if the profile
            // opens at once.
            RxBus.get().post("KEY_USER_PROFILE", people.getUserId());
        }
    }
}
