/*
 * Updates the following state of a user in a trails feed. It scans the adapter's items for the
 * first video whose other user's id matches, ignoring case. It sets that item's following flag and
 * posts an ItemChangeRunnable for that index to the UI thread.
 */
package obfuscated;

import app.lanravo.revamp.fragment.TrailsFragment;
import app.lanravo.revamp.model.Feed;

import java.util.ArrayList;

public final class UpdateFollowingRunnable implements Runnable {
    public final TrailsFragment.TrailsReceiver fragmentListener;
    public final String userId;
    public final String followingValue;

    public UpdateFollowingRunnable(TrailsFragment.TrailsReceiver receiver, String userId, String followingValue) {
        this.fragmentListener = receiver;
        this.userId = userId;
        this.followingValue = followingValue;
    }

    @Override
    public final void run() {
        TrailsFragment.TrailsReceiver receiver = this.fragmentListener;
        String targetUserId = this.userId;
        String following = this.followingValue;
        // Nothing happens when the adapter is not set or no item matches.
        if (receiver.fragment.feedAdapter != null) {
            ArrayList items = receiver.fragment.feedAdapter.getItems();
            int itemCount = items.size();
            for (int index = 0; index < itemCount; index++) {
                if (((Feed) items.get(index)).getModel() == Feed.Model.TYPE_VIDEO && ((Feed) items.get(index)).getInfo().getOtherUserInfo().getUserId().equalsIgnoreCase(targetUserId)) {
                    ((Feed) items.get(index)).getInfo().getOtherUserInfo().setFollowing(Boolean.parseBoolean(following));
                    receiver.fragment.activity.runOnUiThread(new ItemChangeRunnable(receiver, index));
                    // Only the first matching item is updated, even if the same user appears in
                    // several videos.
                    return;
                }
            }
        }
    }
}
