package obsfuctaed;

import app.lanravo.revamp.activity.trailstory.TrailStoryActivity;

/**
 * The story screen's delayed open of a neighbouring trail (posted by openTrail): the pager moves,
 * animated, to the first story of that trail id (ignoring case), as the screen's own first jump
 * does. A trail not in the list leaves the pager where it is.
 */
public class ActivityDelayedCallback implements Runnable {
    public final TrailStoryActivity activity;
    public final String trailId;

    public ActivityDelayedCallback(TrailStoryActivity activity, String trailId) {
        this.activity = activity;
        this.trailId = trailId;
    }

    @Override
    public void run() {
        if (activity.stories == null || trailId == null) {
            return;
        }
        for (int i = 0; i < activity.stories.size(); i++) {
            if (trailId.equalsIgnoreCase(activity.stories.get(i).trailId)) {
                activity.viewPager.setCurrentItem(i, true);
                return;
            }
        }
    }
}
