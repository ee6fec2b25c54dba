/*
 * Click handler for the unfollow dialog on a tale: it sends a follow-status update for the tale's
 * user with 0 and false, marks the user's status "false", restores the follow icon and then closes
 * the dialog.
 */
package app.lanravo.ui.adapters;

import app.lanravo.R;

	public class FeedAdapter$4$1 implements android.view.View.OnClickListener {
		public final app.lanravo.ui.adapters.FeedAdapter$4 this$1;

		public final android.app.Dialog val$dialog;

		public FeedAdapter$4$1(app.lanravo.ui.adapters.FeedAdapter$4 outer, android.app.Dialog dialog)
		{
			this$1 = outer;
			val$dialog = dialog;
		}

		@Override
		public void onClick(android.view.View view)
		{
			this$1.adapter.profileManager.updateFollowStatus(this$1.tale.user.getUserId(), 0, false);
			this$1.tale.user.setUserStatus("false");
			this$1.holder.followImageView.setImageResource(R.drawable.ic_profile_follow);
			val$dialog.dismiss();
		}
	}
