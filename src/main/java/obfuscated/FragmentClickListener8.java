package obfuscated;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.lanravo.revamp.features.ratingsfeedback.RatingsFragment;
import app.lanravo.revamp.fragment.UserProfilesCloneFragment;

import java.util.Objects;

/**
 * caseId 0 means the fragment must be a UserProfilesCloneFragment. A mismatch fails with
 * ClassCastException. (The game notification dialog's join listener that shared this class under
 * the other values stands in GameNotificationJoinClickListener.)
 */
public final class FragmentClickListener8 implements View.OnClickListener {
    // Selects which click handler below this instance acts as.
    public final int caseId;
    public final Fragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                UserProfilesCloneFragment userProfileCloneFragment = (UserProfilesCloneFragment) this.fragment;
                int previewHeight = UserProfilesCloneFragment.initialValue;
                Objects.requireNonNull(userProfileCloneFragment);
                AnalyticsLogger.logEvent("User Profile", "RATE_US_CLICK");
                // Records where the user came from before the rating screen is shown.
                new SharedPreferenceHelper(userProfileCloneFragment.requireContext()).putString("KEY_PAGE_TO_PLAYSTORE", TrimPathTypeHelper.trackingName(12));
                FragmentManager parentFragmentManager = userProfileCloneFragment.getParentFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                transaction.add(RatingsFragment.Companion.newInstance("rate_dialog_profile_drawer"), null);
                transaction.commit();
                // Stored after the rating fragment's transaction is started.
                PrefsUtil.putValueAsync(userProfileCloneFragment.requireContext(), "KEY_FEEDBACK_DIALOG", Boolean.FALSE);
                return;
        }
    }

    public FragmentClickListener8(Fragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }
}
