package obsfuctaed;

import androidx.lifecycle.Observer;

import app.lanravo.revamp.fragment.GenericContentFragment;
import app.lanravo.util.toro.ToroPlayer;
import app.lanravo.util.toro.widget.Container;

/**
 * Every feed fragment observes the shared page state, which carries the category of the feed page
 * now shown: that page's fragment lets its container play again, every other one pauses the
 * players it has playing.
 */
public final class PageStateObserver implements Observer<Integer> {
    public final GenericContentFragment fragment;

    public PageStateObserver(GenericContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer category) {
        Container container = fragment.mRecyclerView;
        if (container == null) {
            return;
        }
        if (category != null && category == fragment.getCategoryId()) {
            container.dispatchPlayback();
            return;
        }
        for (int i = 0; i < container.getChildCount(); i++) {
            Object holder = container.getChildViewHolder(container.getChildAt(i));
            if (holder instanceof ToroPlayer && ((ToroPlayer) holder).isPlaying()) {
                container.pausePlayer((ToroPlayer) holder);
            }
        }
    }
}
