/*
 * Handles a tap on the profile image. It logs an analytics event, then posts true on the RxBus tag
 * OPEN_GALLERY for whichever subscriber handles that tag.
 */
package app.lanravo.revamp.adapter;

import android.view.View;

import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.hwangjr.rxbus.RxBus;

public class CustomFeedAdapter$14 implements View.OnClickListener {

    public CustomFeedAdapter$14(CustomFeedAdapter adapter) {
    }

    @Override
    public void onClick(View view) {
        FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_IMAGE_CLICK");
        RxBus.get().post("OPEN_GALLERY", Boolean.valueOf(true));
    }
}
