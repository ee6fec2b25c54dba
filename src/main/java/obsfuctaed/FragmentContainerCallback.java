package obsfuctaed;

import app.lanravo.revamp.fragment.CollectionFragment;
import app.lanravo.util.toro.widget.Container;

/**
 * When the collapsing app bar moves the collection's grid (a dependency moved or a nested scroll
 * ended), the grid re-picks which of its players play.
 */
public class FragmentContainerCallback implements Container.BehaviorCallback {
    public final CollectionFragment fragment;

    public FragmentContainerCallback(CollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBehaviorChanged() {
        fragment.mRecyclerView.dispatchPlayback();
    }
}
