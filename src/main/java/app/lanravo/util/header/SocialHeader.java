/*
 * Inflates the social import layout into this header and wires its two text views. A tap logs the
 * click through both analytics helpers, then opens an upload screen from the hosting activity.
 * Instagram and Facebook both use request code 555, so the result comes back to that activity's
 * onActivityResult under the same code.
 */
package app.lanravo.util.header;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.lanravo.R;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.ui.activities.FacebookUploadActivity;
import app.lanravo.ui.activities.InstagramUploadActivity;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

/**
 * The only constructor takes an Activity, because the click handlers need it to start screens for
 * a result; the lint check for missing standard view constructors is silenced.
 */
@SuppressLint("ViewConstructor")
public class SocialHeader extends LinearLayout {
    public SocialHeader(Activity activity) {
        super(activity);
        // With this view passed as the root, the inflated layout is attached as its children, so
        // both lookups below search inside this header.
        View view = inflate(activity, R.layout.layout_social, this);
        TextView tv_facebook = (TextView) view.findViewById(R.id.facebookImportTextView);
        TextView tv_instagram = (TextView) view.findViewById(R.id.instagramImportTextView);

        tv_instagram.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.sendAnalyticsEvent("create_vlog", "", "import_from_Insta", "click", "", "", "", "", "");
                FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_INSTAGRAM_CLICK");
                Intent intent = new Intent(activity, InstagramUploadActivity.class);
                // The call goes through the activity rather than the view's context so that the
                // result reaches that activity.
                activity.startActivityForResult(intent, 555);
            }
        });

        tv_facebook.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.sendAnalyticsEvent("create_vlog", "", "import_from_facebook", "click", "", "", "", "", "");
                FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_FACEBOOK_CLICK");
                Intent intent = new Intent(activity, FacebookUploadActivity.class);
                activity.startActivityForResult(intent, 555);
            }
        });
    }
}
