package obfuscated;

import app.lanravo.revamp.fragment.EditTrailFragment2;
import app.lanravo.revamp.watch.ui.WatchFragment;

/**
 * Listens for the rename-trail dialog closing over the watch screen.
 */
public final class WatchFragmentListener implements EditTrailFragment2.OnDialogDismissListener
{
    public final WatchFragment fragment;
    
    public WatchFragmentListener(final WatchFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The rename dialog paused playback when it opened; closing it resumes the feed.
     */
    @Override
    public void onDismiss() {
        fragment.resumePlayer();
    }
}
