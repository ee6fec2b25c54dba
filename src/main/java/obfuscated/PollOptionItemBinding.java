/*
 * Data-binding class for a poll option row. It finds the row's views by id and passes them to the
 * ListItemBinding superclass, but it binds no variables. The constructor maps the layout into a
 * seven-slot array, with slot 0 holding the root ConstraintLayout and slots 1 to 6 holding the ids
 * listed in viewIdIndex. It then marks itself dirty and requests a rebind. executeBindings only
 * clears the dirty flags, and setVariable returns true without storing anything.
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
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PollOptionItemBinding extends ListItemBinding {

    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        // Each value is the slot in the mapBindings array where that view is stored. The
        // constructor casts the slots by these numbers, for example slot 6 to
        // LinearProgressIndicator.
        viewIdIndex.put(R.id.iv_poll_option_select_radio, 1);
        viewIdIndex.put(R.id.tv_poll_option_item, 2);
        viewIdIndex.put(R.id.view_poll_option_break, 3);
        viewIdIndex.put(R.id.tv_poll_vote_percentage, 4);
        viewIdIndex.put(R.id.iv_poll_option_selected_tick, 5);
        viewIdIndex.put(R.id.lpi_poll_option_item_progress, 6);
    }

    public long dirtyFlags;

    public PollOptionItemBinding(@Nullable DataBindingComponent component,
                                 @NonNull
                                 View view) {
        this(component, view, mapBindings(component, view));
    }

    // Receives the views found by mapBindings, indexed as in viewIdIndex
    private PollOptionItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The slots are passed in the superclass's parameter order rather than slot order, so this
        // list must change whenever a number in viewIdIndex changes.
        super(component, view, (CircleImageView) bindings[1],
                (ImageView) bindings[5], (LinearProgressIndicator) bindings[6],
                (TextView) bindings[2], (TextView) bindings[4],
                (View) bindings[3]);
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent component, View view) {
        // 7 is the slot count: the root in slot 0 plus the six ids.
        return ViewDataBinding.mapBindings(component, view, 7, null, viewIdIndex);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
