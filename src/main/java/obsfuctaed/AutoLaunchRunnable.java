package obsfuctaed;

import app.lanravo.revamp.fragment.GenericContentFragment;

/**
 * The delayed auto-launch that checkAutoLaunch posts: it opens the watch screen on the feed's
 * first trail.
 */
public final class AutoLaunchRunnable implements Runnable {
    public final GenericContentFragment fragment;

    public AutoLaunchRunnable(GenericContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.launchWatchFragment();
    }
}
