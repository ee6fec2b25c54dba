package obfuscated;

import app.lanravo.revamp.watch.ui.WatchFragment;

/**
 * Calls scrollToItem later with the position that was fixed when the task was built.
 */
public final class ShowPositionTask implements Runnable {

    public final WatchFragment fragment;
    public final int position;

    public ShowPositionTask(WatchFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void run() {
        fragment.scrollToItem(position);
    }
}
