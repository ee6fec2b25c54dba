package obfuscated;

import app.lanravo.revamp.fragment.PeoplesFragment;
import app.lanravo.revamp.model.ExplorePeopleSearch;

/**
 * Applies a follow change broadcast by another screen to the people search results: the first row of that user gets
 * the new status ("true" follows) and is refreshed on the UI thread.
 */
public final class FollowStatusRunnable implements Runnable {
    public final PeoplesFragment fragment;
    public final String userId;
    public final String isFollowing;

    public FollowStatusRunnable(PeoplesFragment fragment, String userId, String isFollowing) {
        this.fragment = fragment;
        this.userId = userId;
        this.isFollowing = isFollowing;
    }

    @Override
    public final void run() {
        CreatorProfileOwner adapter = fragment.adapter;
        // Without results there is no row to change.
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.items.size(); i++) {
            ExplorePeopleSearch.Data.UsersData item = adapter.items.get(i);
            if (item.getUserId().equalsIgnoreCase(userId)) {
                item.setStatus(Boolean.parseBoolean(isFollowing));
                final int position = i;
                fragment.activity.runOnUiThread(() -> adapter.notifyItemChanged(position));
                return;
            }
        }
    }
}
