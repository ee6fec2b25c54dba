package obsfuctaed;

import app.lanravo.revamp.activity.trailstory.TrailStoryBaseFragment;

import com.obsafen.extra.stories.StoriesProgressView;

/**
 * The trail story's progress bar is full: the story moves on to the next entry (past the end
 * entry, to the next trail), as a tap on the right does.
 */
public class StoryProgressListener implements StoriesProgressView.StoriesListener {
    public final TrailStoryBaseFragment fragment;

    public StoryProgressListener(TrailStoryBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        fragment.skipToNext(false);
    }
}
