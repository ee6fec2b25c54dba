package obfuscated;

import androidx.lifecycle.Observer;

import app.lanravo.revamp.features.discover.DiscoverAction;
import app.lanravo.revamp.features.discover.DiscoverFragment;

/**
 * The discover screen's action observer that shared FragmentStateObserver under kind 0: hands each
 * DiscoverAction to the discover fragment. target must be a DiscoverFragment.
 */
public final class DiscoverActionObserver implements Observer {

    public final Object target;
    public final int kind;

    public DiscoverActionObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        DiscoverFragment.onDiscoverActionChanged((DiscoverFragment) this.target, (DiscoverAction) obj);
    }
}
