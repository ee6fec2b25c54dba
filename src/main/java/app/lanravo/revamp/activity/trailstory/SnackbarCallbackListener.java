/*
 * Snackbar callback that pauses the story fragment's progress while a snackbar is on screen and
 * resumes the story when it goes away.
 */
package app.lanravo.revamp.activity.trailstory;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarCallbackListener extends Snackbar.Callback {
    
    private final TrailStoryBaseFragment fragment;
    
    public SnackbarCallbackListener(TrailStoryBaseFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onDismissed(Snackbar snackbar, int event) {
        // While the fragment's autoAdvance flag is set, a dismissal leaves the story paused.
        if (!fragment.autoAdvance) {
            fragment.resumeStory();
        }
    }
    
    @Override
    public void onShown(Snackbar transientBottomBar) {
        fragment.pauseProgress();
    }
}
