/*
 * On click, closes the fragment's drawer first. It then asks Navigator.startActivityIfOnline to
 * launch FeedbackActivity from the fragment's context, with null as the last argument.
 */
package obfuscated;

import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesCloneFragment;
import app.lanravo.ui.activities.FeedbackActivity;

public final class ProfileFeedbackClickListener implements View.OnClickListener {
   public final UserProfilesCloneFragment fragment;

   public ProfileFeedbackClickListener(UserProfilesCloneFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      UserProfilesCloneFragment fragment = this.fragment;
      fragment.closeDrawer();
      // requireContext throws IllegalStateException if the fragment is detached.
      Navigator.startActivityIfOnline(fragment.requireContext(), FeedbackActivity.class, null);
   }
}
