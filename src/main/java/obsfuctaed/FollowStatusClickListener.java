/*
 * Toggles following for a suggested person. Analytics are sent first, then the model's flag is
 * flipped, the new state goes to the profile manager, and the button's text and background are
 * redrawn from the same flag.
 */
package obsfuctaed;

import app.lanravo.revamp.adapter.CustomFeedAdapter;

import android.view.View;

import app.lanravo.R;
import app.lanravo.revamp.model.PeopleMayFollow;
import app.lanravo.revamp.utils.Utils;

/**
 * Follow button of a people-may-follow card: flips the follow state, sends it through the
 * adapter's profile manager (1 follow, 0 unfollow) and shows the new state the way
 * bindPeopleMayFollow does.
 */
public class FollowStatusClickListener implements View.OnClickListener {
    public final CustomFeedAdapter adapter;
    public final PeopleMayFollow peopleMayFollow;
    public final CustomFeedAdapter.PeopleMayFollowHolder holder;

    public FollowStatusClickListener(CustomFeedAdapter adapter, PeopleMayFollow peopleMayFollow, CustomFeedAdapter.PeopleMayFollowHolder holder) {
        this.adapter = adapter;
        this.peopleMayFollow = peopleMayFollow;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The analytics event carries the holder's user id but no follow or unfollow label, so
        // both directions log the same way.
        Utils.sendFilterAnalytics("home_following", "pymf_card", "", "click", holder.userId, "", "", "", "");
        // The new state comes from the model, not from the button. Repeated taps alternate: a
        // false flag becomes true and sends 1, and the next tap sends 0.
        boolean follow = !peopleMayFollow.following();
        peopleMayFollow.setFollowing(follow);
        adapter.profileManager.followUser(holder.userId, follow ? 1 : 0);
        // The "following" state uses the unselected rounded background and the "follow" state uses
        // the plain one.
        if (follow) {
            holder.followUserStatusTextView.setText(adapter.activity.getString(R.string.following));
            holder.followUserStatusTextView.setBackgroundResource(R.drawable.rounded_publish_button_unselect);
        } else {
            holder.followUserStatusTextView.setText(adapter.activity.getString(R.string.follow));
            holder.followUserStatusTextView.setBackgroundResource(R.drawable.rounded_publish_button);
        }
    }
}
