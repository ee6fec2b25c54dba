/*
 * Click listener whose kind picks the action; for kind 0 the target is a UserProfilesFragment and
 * a click adds a RatingsFragment, while other kinds fall through the switch and do nothing.
 */
package obfuscated;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.lanravo.revamp.features.ratingsfeedback.RatingsFragment;
import app.lanravo.revamp.fragment.UserProfilesFragment;

import java.util.Objects;

public final class MultiActionClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiActionClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // kind selects the target type: 0 is UserProfilesFragment. A mismatch throws
        // ClassCastException. (The game result's explore-more and the chat gallery options
        // listeners that shared this class under the other kinds stand in GameExploreClickListener.)
        switch(this.kind) {
            case 0: {
                UserProfilesFragment this$0 = (UserProfilesFragment)this.target;
                String userId = UserProfilesFragment.currentUserId;
                // Throws NullPointerException if target is null.
                Objects.requireNonNull(this$0);
                String action = "RATE_US_CLICK";

                // Logs the rate-us click, then stores TrimPathTypeHelper.trackingName(12) under
                // KEY_PAGE_TO_PLAYSTORE in the fragment's analytics tracker.
                AnalyticsLogger.logEvent("User Profile", action);

                this$0.analyticsTracker.putString("KEY_PAGE_TO_PLAYSTORE", TrimPathTypeHelper.trackingName(12));

                FragmentManager parentFragmentManager = this$0.getParentFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                RatingsFragment ratingsFragment = RatingsFragment.Companion.newInstance("rate_dialog_profile_drawer");
                // Added with a null tag and no container view, so the RatingsFragment is attached
                // through the parent fragment manager without being placed in the layout.
                transaction.add(ratingsFragment, null);
                transaction.commit();
                Context context = this$0.requireContext();
                String key = "KEY_FEEDBACK_DIALOG";
                Boolean bool = Boolean.FALSE;
                // After the transaction is committed, KEY_FEEDBACK_DIALOG is stored as false
                // through PrefsUtil.putValueAsync.
                PrefsUtil.putValueAsync(context, key, bool);
                return;
            }
        }
    }
}
