package obfuscated;

import app.lanravo.revamp.fragment.EditTrailFragment2;
import app.lanravo.revamp.watch.ui.WatchFragment;

/**
 * Only stores the fragment and adds no methods of its own.
 */
public final class WatchFragmentListener implements EditTrailFragment2.EditTrailListener
{
    public final WatchFragment fragment;
    
    public WatchFragmentListener(final WatchFragment fragment) {
        this.fragment = fragment;
    }
}
