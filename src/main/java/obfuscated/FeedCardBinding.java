/*
 * Binds the views of a feed card layout to typed fields through Android data binding. A static
 * table maps view ids to slot indices. The public constructor has ViewDataBinding.mapBindings fill
 * a 24-slot array from the root view, and the private constructor casts those slots and hands most
 * of them to the base class. The binding declares no variables or observable fields, so the dirty
 * flags only record whether a rebind is pending: invalidateAll sets them and executeBindings
 * clears them.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.lanravo.ui.widgets.ReadableCountTextView;
import app.selravo.R;

import com.google.android.exoplayer2.ui.PlayerView;

public final class FeedCardBinding extends FeedCardBindingBase {
    /**
     * Fills indices 1 to 23 of the array that mapBindings returns. Index 0 is not assigned here,
     * yet the private constructor reads it as the root RelativeLayout.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex;

    /**
     * Starts at -1 so that a new binding reports pending work. The code only ever tests this value
     * for zero versus non-zero.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.feedCardView, 1);
        viewIdToIndex.put(R.id.trailHeaderLayout, 2);
        viewIdToIndex.put(R.id.videoPlay, 3);
        viewIdToIndex.put(R.id.playerView, 4);
        viewIdToIndex.put(R.id.trailThumbImageView, 5);
        viewIdToIndex.put(R.id.tagTextView, 6);
        viewIdToIndex.put(R.id.trailViewCountLayout, 7);
        viewIdToIndex.put(R.id.trailViewCountTextView, 8);
        viewIdToIndex.put(R.id.trailNameTextView, 9);
        viewIdToIndex.put(R.id.trailViewandLikeLayout, 10);
        viewIdToIndex.put(R.id.trailViewCountLayoutNew, 11);
        viewIdToIndex.put(R.id.trailViewCountTextViewNew, 12);
        viewIdToIndex.put(R.id.trailLikeLayoutNew, 13);
        viewIdToIndex.put(R.id.trailLikeCountTextViewNew, 14);
        viewIdToIndex.put(R.id.actionLayout, 15);
        viewIdToIndex.put(R.id.trailLikeLayout, 16);
        viewIdToIndex.put(R.id.trailLikeImageView, 17);
        viewIdToIndex.put(R.id.trailLikeCountTextView, 18);
        viewIdToIndex.put(R.id.userInfoLayout, 19);
        viewIdToIndex.put(R.id.userImageView, 20);
        viewIdToIndex.put(R.id.userNameTextView, 21);
        viewIdToIndex.put(R.id.more_options_menu, 22);
        viewIdToIndex.put(R.id.ll_shop, 23);
    }

    @Override
    public final void executeBindings() {
        // No view depends on a variable, so executing a binding only clears the pending state.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that the writers use, so a flag written on another thread
            // is seen here.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind runs after the lock is released, when the flag already marks work as
        // pending.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id, although the value is not stored anywhere.
        return true;
    }

    public FeedCardBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 24 slots hold the root plus the 23 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24,
                (ViewDataBinding.IncludedLayouts) null, FeedCardBinding.viewIdToIndex));
    }

    private FeedCardBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // The base class takes fifteen slots in its own argument order, not in index order. If a
        // view's class differs from its cast, the constructor throws ClassCastException.
        super(bindingComponent, root,
                (CardView) bindings[1],
                (RelativeLayout) bindings[0],
                (LinearLayout) bindings[23],
                (ImageView) bindings[22],
                (PlayerView) bindings[4],
                (TextView) bindings[6],
                (RelativeLayout) bindings[2],
                (ReadableCountTextView) bindings[18],
                (LinearLayout) bindings[16],
                (TextView) bindings[9],
                (ImageView) bindings[5],
                (ImageView) bindings[20],
                (LinearLayout) bindings[19],
                (TextView) bindings[21],
                (ImageView) bindings[3]);
        // The remaining slots are cast into unused locals. Their types are still checked, but no
        // field keeps them.
        final RelativeLayout actionLayout = (RelativeLayout) bindings[15];
        final ReadableCountTextView trailLikeCountTextViewNew = (ReadableCountTextView) bindings[14];
        final AppCompatImageView trailLikeImageView = (AppCompatImageView) bindings[17];
        final LinearLayout trailLikeLayoutNew = (LinearLayout) bindings[13];
        final LinearLayout trailViewCountLayout = (LinearLayout) bindings[7];
        final LinearLayout trailViewCountLayoutNew = (LinearLayout) bindings[11];
        final ReadableCountTextView trailViewCountTextView = (ReadableCountTextView) bindings[8];
        final ReadableCountTextView trailViewCountTextViewNew = (ReadableCountTextView) bindings[12];
        final RelativeLayout trailViewandLikeLayout = (RelativeLayout) bindings[10];
        // Clears the root layout's own tag before setRootTag attaches this binding to the root
        // view.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        // Replaces the initial -1 with 1 and requests the first rebind.
        this.invalidateAll();
    }
}
