package app.lanravo.util.toro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.util.toro.PlayerSelector;
import app.lanravo.util.toro.ToroPlayer;
import app.lanravo.util.toro.media.PlaybackInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A RecyclerView that plays the media of its {@link ToroPlayer} view holders. Whenever scrolling
 * stops, a child is attached or the selector changes, it collects the attached players that want
 * to play (sorted by player order), lets the {@link PlayerSelector} pick the ones to play, plays
 * those from their saved position and pauses the others. A player's position is saved when it is
 * paused or detached, and the detached player is released.
 */
public class Container extends RecyclerView {

    /**
     * Told each time the container starts or pauses one of its players.
     */
    public interface Callback {
        void onPlaybackChanged(@NonNull ToroPlayer player, boolean playing);
    }

    /**
     * Told when the coordinator behavior wrapped around the container ({@link Behavior}) changes
     * it: a view it depends on moved, or a nested scroll ended.
     */
    public interface BehaviorCallback {
        void onBehaviorChanged();
    }

    /**
     * Wraps the container's coordinator behavior: every call goes to the wrapped behavior, and a
     * moved dependency or an ended nested scroll is told to the container's behavior callback.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static class Behavior extends CoordinatorLayout.Behavior<Container> {

        @NonNull
        public final CoordinatorLayout.Behavior delegate;

        public Behavior(@NonNull CoordinatorLayout.Behavior<?> delegate) {
            this.delegate = delegate;
        }

        @Override
        public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull Container child, @NonNull View dependency) {
            return delegate.layoutDependsOn(parent, child, dependency);
        }

        @Override
        public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull Container child, @NonNull View dependency) {
            boolean changed = delegate.onDependentViewChanged(parent, child, dependency);
            child.onBehaviorChanged();
            return changed;
        }

        @Override
        public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull Container child, int layoutDirection) {
            return delegate.onLayoutChild(parent, child, layoutDirection);
        }

        @Override
        public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull Container child, @NonNull View directTargetChild,
                @NonNull View target, int axes, int type) {
            return delegate.onStartNestedScroll(parent, child, directTargetChild, target, axes, type);
        }

        @Override
        public void onNestedPreScroll(@NonNull CoordinatorLayout parent, @NonNull Container child, @NonNull View target,
                int dx, int dy, @NonNull int[] consumed, int type) {
            delegate.onNestedPreScroll(parent, child, target, dx, dy, consumed, type);
        }

        @Override
        public void onNestedScroll(@NonNull CoordinatorLayout parent, @NonNull Container child, @NonNull View target,
                int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
            delegate.onNestedScroll(parent, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        }

        @Override
        public void onStopNestedScroll(@NonNull CoordinatorLayout parent, @NonNull Container child, @NonNull View target, int type) {
            delegate.onStopNestedScroll(parent, child, target, type);
            child.onBehaviorChanged();
        }
    }

    @Nullable
    public BehaviorCallback behaviorCallback;
    @Nullable
    public PlayerSelector playerSelector;
    public final List<Callback> callbacks = new ArrayList<>();
    public final Map<Integer, PlaybackInfo> playbackInfos = new HashMap<>();

    public Container(@NonNull Context context) {
        super(context);
    }

    public Container(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Container(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setBehaviorCallback(@Nullable BehaviorCallback behaviorCallback) {
        this.behaviorCallback = behaviorCallback;
    }

    void onBehaviorChanged() {
        if (behaviorCallback != null) {
            behaviorCallback.onBehaviorChanged();
        }
    }

    public void setPlayerSelector(@Nullable PlayerSelector playerSelector) {
        this.playerSelector = playerSelector;
        dispatchPlayback();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            dispatchPlayback();
        }
    }

    @Override
    public void onChildAttachedToWindow(@NonNull View child) {
        super.onChildAttachedToWindow(child);
        if (getChildViewHolder(child) instanceof ToroPlayer && getScrollState() == SCROLL_STATE_IDLE) {
            post(this::dispatchPlayback);
        }
    }

    @Override
    public void onChildDetachedFromWindow(@NonNull View child) {
        super.onChildDetachedFromWindow(child);
        ViewHolder holder = getChildViewHolder(child);
        if (holder instanceof ToroPlayer) {
            ToroPlayer player = (ToroPlayer) holder;
            if (player.isPlaying()) {
                pausePlayer(player);
            }
            player.release();
        }
    }

    /**
     * Plays the players the selector picks among the attached players that want to play, and
     * pauses every other attached player that is playing.
     */
    public void dispatchPlayback() {
        List<ToroPlayer> attached = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolder(getChildAt(i));
            if (holder instanceof ToroPlayer) {
                attached.add((ToroPlayer) holder);
            }
        }
        List<ToroPlayer> candidates = new ArrayList<>();
        for (ToroPlayer player : attached) {
            if (player.wantsToPlay()) {
                candidates.add(player);
            }
        }
        Collections.sort(candidates, (a, b) -> Integer.compare(a.getPlayerOrder(), b.getPlayerOrder()));
        Collection<ToroPlayer> selected = playerSelector == null || candidates.isEmpty()
                ? Collections.emptyList() : playerSelector.select(this, candidates);
        for (ToroPlayer player : attached) {
            if (!selected.contains(player) && player.isPlaying()) {
                pausePlayer(player);
            }
        }
        for (ToroPlayer player : selected) {
            if (!player.isPlaying()) {
                PlaybackInfo info = playbackInfos.get(player.getPlayerOrder());
                player.play(this, info != null ? info : new PlaybackInfo());
                for (Callback callback : callbacks) {
                    callback.onPlaybackChanged(player, true);
                }
            }
        }
    }

    public void pausePlayer(@NonNull ToroPlayer player) {
        playbackInfos.put(player.getPlayerOrder(), player.getCurrentPlaybackInfo());
        player.pause();
        for (Callback callback : callbacks) {
            callback.onPlaybackChanged(player, false);
        }
    }
}
