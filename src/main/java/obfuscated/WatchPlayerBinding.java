/*
 * Binds a player screen that includes three child layouts: a watch body, a trail TV layout and a
 * seek-bar layout. setPlayerViewModel sets bit 0x8 of a dirty mask, setWatchState sets 0x10 and
 * invalidateAll sets 0x20. executeBindings clears the mask under the lock and passes the cast
 * listener to two children when 0x28 matches. When 0x30 matches, it passes the watch state and its
 * ad session. It then runs the pending bindings of all three children. Invalidation,
 * pending-binding checks and lifecycle owner changes are passed on to the children too.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.selravo.R;

public final class WatchPlayerBinding extends WatchPlayerBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 0x20.
     */
    public long mDirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"watch_body", "trail_tv_layout", "watch_seek_bar_layout"}, new int[]{1, 2, 3}, new int[]{R.layout.watch_body, R.layout.trail_tv_layout, R.layout.watch_seek_bar_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guideline_vertical_mid, 4);
        sViewsWithIds.put(R.id.guideline_horizontal_mid, 5);
        sViewsWithIds.put(R.id.seek_backward_overlay, 6);
        sViewsWithIds.put(R.id.seek_backward_text, 7);
        sViewsWithIds.put(R.id.seek_backward_animation, 8);
        sViewsWithIds.put(R.id.seek_forward_overlay, 9);
        sViewsWithIds.put(R.id.seek_forward_text, 10);
        sViewsWithIds.put(R.id.seek_forward_animation, 11);
        sViewsWithIds.put(R.id.top_gradient_view, 12);
        sViewsWithIds.put(R.id.bottom_gradient_view, 13);
    }

    public WatchPlayerBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // mapBindings also creates the bindings of the included layouts and places them in slots 1
        // to 3.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private WatchPlayerBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Slots 1 to 3 are cast to the child binding types. Slot 5 is located but not handed on.
        super(dataBindingComponent, view, (View) bindings[13], (Guideline) bindings[4], (WatchBodyBinding) bindings[1], (ImageView) bindings[8], (View) bindings[6], (TextView) bindings[7], (ImageView) bindings[11], (View) bindings[9], (TextView) bindings[10], (View) bindings[12], (BaseStreakEpisodeBinding) bindings[2], (ProgressBinding) bindings[3]);
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        // Each child is marked as contained in this binding, so a rebind request from a child goes
        // through this one.
        this.setContainedBinding(this.watchBody);
        this.setContainedBinding(this.trailTvLayout);
        this.setContainedBinding(this.watchSeekBarLayout);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Stays null when the watch state is null or unchanged, and setChapterState then receives
        // null.
        WatchPlayerState playerState = null;
        final CastDeviceListener castListener = this.castListener;
        final StreakEpisodeViewModel watchState = this.watchState;
        // Example: setPlayerViewModel sets 0x8, so 0x28 matches while 0x30 does not. Only the
        // presenter and control state are updated.
        final long castListenerDirty = mDirtyFlags & 0x28L;
        final long watchStateDirty = mDirtyFlags & 0x30L;
        if (watchStateDirty != 0L && watchState != null) {
            // The ad session is read only here, from the current watch state, and is handed to the
            // seek bar together with that state.
            playerState = watchState.getAdSession();
        }
        if (castListenerDirty != 0L) {
            this.trailTvLayout.setPresenter(castListener);
            this.watchSeekBarLayout.setControlState(castListener);
        }
        if (watchStateDirty != 0L) {
            this.trailTvLayout.setStreakItem(watchState);
            this.watchSeekBarLayout.setTrackState(watchState);
            this.watchSeekBarLayout.setChapterState(playerState);
        }
        // The children run on every pass, whatever this mask holds, because each child decides
        // from its own flags what to update.
        ViewDataBinding.executeBindingsOn(this.watchBody);
        ViewDataBinding.executeBindingsOn(this.trailTvLayout);
        ViewDataBinding.executeBindingsOn(this.watchSeekBarLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own mask under the lock first, then asks each child outside the lock.
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
        }
        if (this.watchBody.hasPendingBindings()) {
            return true;
        }
        if (this.trailTvLayout.hasPendingBindings()) {
            return true;
        }
        if (this.watchSeekBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 matches both 0x28 and 0x30, so the next pass pushes both variables.
            this.mDirtyFlags = 32L;
        }
        // The children are invalidated as well, so their own bindings also refresh in full.
        this.watchBody.invalidateAll();
        this.trailTvLayout.invalidateAll();
        this.watchSeekBarLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Local field ids 0 to 2 with fieldId 0 set bits 0x1, 0x2 and 0x4. Every other combination
        // returns false.
        if (n == 0) {
            if (n2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        if (n == 1) {
            if (n2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        if (n == 2) {
            if (n2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // Each child gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.watchBody.setLifecycleOwner(lifecycleOwner);
        this.trailTvLayout.setLifecycleOwner(lifecycleOwner);
        this.watchSeekBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setPlayerViewModel(@Nullable final CastDeviceListener castListener) {
        this.castListener = castListener;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        // Property id 21 is the same id that setVariable maps to this setter.
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void setWatchState(@Nullable final StreakEpisodeViewModel watchState) {
        this.watchState = watchState;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        // Property id 98 is the same id that setVariable maps to this setter.
        this.notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, @Nullable Object instance) {
        // Id 21 goes to setPlayerViewModel and id 98 to setWatchState. Any other id returns false,
        // and a value of the wrong type fails its cast.
        if (21 == n) {
            this.setPlayerViewModel((CastDeviceListener) instance);
        } else {
            if (98 != n) {
                return false;
            }
            this.setWatchState((StreakEpisodeViewModel) instance);
        }
        return true;
    }
}
