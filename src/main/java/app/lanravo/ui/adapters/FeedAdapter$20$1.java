/*
 * Click handler for the unfollow confirmation dialog on a post: it sends a follow-status update
 * for the post's author with 0 and false, resets the label to the follow text in the accent color,
 * marks the user's status "false" and closes the dialog.
 */
package app.lanravo.ui.adapters;

import androidx.core.content.ContextCompat;

import app.lanravo.R;

	public class FeedAdapter$20$1 implements android.view.View.OnClickListener {
		public final app.lanravo.ui.adapters.FeedAdapter$20 this$1;

		public final android.app.Dialog val$dialog;

		public FeedAdapter$20$1(app.lanravo.ui.adapters.FeedAdapter$20 outer, android.app.Dialog dialog)
		{
			this$1 = outer;
			val$dialog = dialog;
		}

		@Override
		public void onClick(android.view.View view)
		{
			this$1.adapter.profileManager.updateFollowStatus(this$1.post.tale.user.getUserId(), 0, false);
			this$1.holder.followTextView.setText(this$1.adapter.activity.getString(R.string.follow));
			this$1.holder.followTextView.setTextColor(ContextCompat.getColor(this$1.adapter.activity, R.color.accent));
			this$1.post.tale.user.setUserStatus("false");
			val$dialog.dismiss();
		}
	}
