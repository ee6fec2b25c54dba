/*
 * Data-binding implementation that shows or hides two layouts and a list on a referral screen,
 * driven by three observable booleans on a ReferAndEarnBaseViewModel. mDirtyFlags records what
 * changed: bits 1, 2 and 4 for the three observables, 8 for a new view model and 16 for a full
 * invalidate. A changed observable reaches onFieldChange, which sets its bit and returns true so
 * the base binding schedules a rebind. setViewModel sets its own bit and requests the rebind
 * directly. executeBindings then takes and clears the flags under the lock and updates only the
 * views whose inputs changed.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.scene.referral.ReferAndEarnBaseViewModel;
import app.selravo.R;

public final class ReferralsEmptyBindingImpl extends ReferralsEmptyBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1, 2 and 4 belong to registration slots 0, 1 and 2, bit 8 to the view model and bit 16
     * to invalidateAll; higher bits appear only in executeBindings' local copy.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_loader, 4);
        sparseIntArray.put(R.id.iv_placeholder, 5);
        sparseIntArray.put(R.id.tv_placeholder_msg, 6);
        sparseIntArray.put(R.id.btn_find_friends, 7);
        sparseIntArray.put(R.id.iv_no_referrals, 8);
        sparseIntArray.put(R.id.tv_no_referrals_msg, 9);
    }

    public ReferralsEmptyBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 10 slots: the root, three tagged views and six id-mapped views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    // Bindings are mapped once and handed over to avoid re-walking the view tree.
    private ReferralsEmptyBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatButton) bindings[7], (ImageView) bindings[4], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[3], (RecyclerView) bindings[1]);
        // -1 marks every bit dirty until invalidateAll below sets the flags to 16.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.firstLayout.setTag((Object) null);
        this.secondLayout.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Registration slot 0 holds getFindFriendsEnabled; only property id 0 sets bit 1, and any
     * other id returns false so no rebind follows.
     */
    private boolean onChangeSecondLayoutHidden(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Registration slot 1 holds getInviteEnabled; property id 0 sets bit 2.
     */
    private boolean onChangeFirstLayoutHidden(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Registration slot 2 holds getPendingEnabled; property id 0 sets bit 4.
     */
    private boolean onChangeListVisible(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        int i;
        int i2;
        int i3;
        ObservableBoolean observableBoolean;
        ObservableBoolean observableBoolean2;
        ObservableBoolean observableBoolean3;
        synchronized (this) {
            // The flags are copied and cleared together under the lock, so a change that arrives
            // during binding sets fresh bits for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReferAndEarnBaseViewModel referAndEarnBaseViewModel = this.viewModel;
        // 31 covers bits 1 to 16; with none set, no observable is reread and the checks at the end
        // change no view.
        if ((31 & j) != 0) {
            // 25 = 16 + 8 + 1, so findFriendsEnabled is reread on a full invalidate, a new view
            // model or its own change.
            long j3 = j & 25;
            if (j3 != 0) {
                if (referAndEarnBaseViewModel != null) {
                    observableBoolean3 = referAndEarnBaseViewModel.getFindFriendsEnabled();
                } else {
                    observableBoolean3 = null;
                }
                // Re-registering slot 0 moves the listener to the current observable, so a new
                // view model's boolean is watched from now on.
                updateRegistration(0, observableBoolean3);
                // A missing view model or observable counts as not hidden, so the layout shows.
                boolean z = !(observableBoolean3 != null ? observableBoolean3.get() : false);
                if (j3 != 0) {
                    // Bits 256 and 128 go only into the local copy; the final checks test just the
                    // masks 25, 26 and 28, so they have no effect there.
                    j |= z ? 256 : 128;
                }
                if (z) {
                    i2 = View.VISIBLE;
                } else {
                    i2 = View.GONE;
                }
            } else {
                i2 = 0;
            }
            // 26 = 16 + 8 + 2; inviteEnabled drives firstLayout, inverted like the value above, so
            // true gives GONE and false or null gives VISIBLE.
            long j4 = j & 26;
            if (j4 != 0) {
                if (referAndEarnBaseViewModel != null) {
                    observableBoolean2 = referAndEarnBaseViewModel.getInviteEnabled();
                } else {
                    observableBoolean2 = null;
                }
                updateRegistration(1, observableBoolean2);
                boolean z2 = !(observableBoolean2 != null ? observableBoolean2.get() : false);
                if (j4 != 0) {
                    j |= z2 ? 64 : 32;
                }
                i = z2 ? View.VISIBLE : View.GONE;
            } else {
                i = 0;
            }
            // 28 = 16 + 8 + 4; pendingEnabled drives the list without inversion, so true gives
            // VISIBLE and a null model gives GONE.
            long j5 = j & 28;
            if (j5 != 0) {
                if (referAndEarnBaseViewModel != null) {
                    observableBoolean = referAndEarnBaseViewModel.getPendingEnabled();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(2, observableBoolean);
                boolean z3 = observableBoolean != null && observableBoolean.get();
                if (j5 != 0) {
                    j |= z3 ? 1024 : 512;
                }
                if (z3) {
                    i3 = View.VISIBLE;
                } else {
                    i3 = View.GONE;
                }
            } else {
                i3 = 0;
            }
        } else {
            i = 0;
            i2 = 0;
            i3 = 0;
        }
        // Each view is set only when one of its own input bits changed; e.g. flags equal to 2
        // update firstLayout alone.
        if ((j & 26) != 0) {
            this.firstLayout.setVisibility(i);
        }
        if ((j & 25) != 0) {
            this.secondLayout.setVisibility(i2);
        }
        if ((j & 28) != 0) {
            this.recyclerView.setVisibility(i3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 alone matches every mask (25, 26 and 28), so all three views are recomputed.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Routes by registration slot: 0 to the findFriendsEnabled bit, 1 to the inviteEnabled bit
        // and 2 to the pendingEnabled bit; any other slot is ignored.
        if (i == 0) {
            return onChangeSecondLayoutHidden((ObservableBoolean) obj, i2);
        }
        if (i == 1) {
            return onChangeFirstLayoutHidden((ObservableBoolean) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangeListVisible((ObservableBoolean) obj, i2);
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 98 is accepted and stored as the view model; any other id returns
        // false.
        if (98 != i) {
            return false;
        }
        setViewModel((ReferAndEarnBaseViewModel) obj);
        return true;
    }

    @Override
    public final void setViewModel(@Nullable ReferAndEarnBaseViewModel referAndEarnBaseViewModel) {
        // Bit 8 makes the next pass reread all three observables from the new model; observers of
        // this binding hear of property 98 before the rebind is requested.
        this.viewModel = referAndEarnBaseViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
}
