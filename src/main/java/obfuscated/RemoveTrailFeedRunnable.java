/*
 * Removes the first video feed whose trail id matches, ignoring case, from the trails fragment's
 * adapter list. It then posts a TrailListUpdateRunnable to the UI thread with the removed index.
 * The list itself changes on whatever thread runs this, before the UI update is posted.
 */
package obfuscated;

import app.lanravo.revamp.fragment.TrailsFragment;
import app.lanravo.revamp.model.Feed;

import java.util.ArrayList;
import java.util.Iterator;

public final class RemoveTrailFeedRunnable implements Runnable {
    public final TrailsFragment.TrailsReceiver fragmentHolder;
    public final String trailId;

    @Override
    public final void run() {
        boolean found = false;
        TrailsFragment.TrailsReceiver fragment = this.fragmentHolder;
        String trailId = this.trailId;
        BaseAdapter2 feedAdapter = fragment.fragment.feedAdapter;
        // With no adapter there is nothing to remove.
        if (feedAdapter != null) {
            Iterator<Feed> iterator = ((ArrayList<Feed>) feedAdapter.getItems()).iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Feed next = iterator.next();
                if (next.getModel() == Feed.Model.TYPE_VIDEO && next.getInfo().getTrailData().getTrailId().equalsIgnoreCase(trailId)) {
                    found = true;
                    break;
                }
                // index counts only the items already passed, so on break it holds the matching
                // item's position.
                index++;
            }
            // With no match nothing is removed and nothing is posted.
            if (found) {
                fragment.fragment.feedAdapter.getItems().remove(index);
                fragment.fragment.activityHost.runOnUiThread(new TrailListUpdateRunnable(fragment, index, 0));
            }
        }
    }

    public RemoveTrailFeedRunnable(TrailsFragment.TrailsReceiver receiver, String trailId) {
        this.fragmentHolder = receiver;
        this.trailId = trailId;
    }
}
