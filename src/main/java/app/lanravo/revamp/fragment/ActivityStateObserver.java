package app.lanravo.revamp.fragment;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.lanravo.util.toro.ToroPlayer;
import app.lanravo.util.toro.widget.Container;

/**
 * Follows the state of the activity that hosts the feed: when it pauses, the feed's playing
 * players pause (their position is kept); when it resumes, the container plays again what its
 * selector picks.
 */
public final class ActivityStateObserver implements LifecycleEventObserver {
    public final GenericContentFragment fragment;

    public ActivityStateObserver(GenericContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        Container container = fragment.mRecyclerView;
        if (container == null) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            container.dispatchPlayback();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            for (int i = 0; i < container.getChildCount(); i++) {
                Object holder = container.getChildViewHolder(container.getChildAt(i));
                if (holder instanceof ToroPlayer && ((ToroPlayer) holder).isPlaying()) {
                    container.pausePlayer((ToroPlayer) holder);
                }
            }
        }
    }
}
