package obsfuctaed;

import app.lanravo.revamp.fragment.SelectTrailFragment;

/**
 * The select-trail screen's delayed publish (posted 2 s after the publish tap): publishes with the
 * button, as the change-trail screen's delayed publish does.
 */
public class PublishRunnable implements Runnable {
    public final SelectTrailFragment fragment;

    public PublishRunnable(SelectTrailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.publishTrails(false);
    }
}
