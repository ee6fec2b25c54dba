/*
 * Binding for a layout with three included sub-layouts and no variables of its own. Static tables
 * map the root's descendants to 17 binding slots. The constructor casts those slots into the
 * parent's fields, registers the three included bindings and marks everything dirty.
 * executeBindings only clears the dirty flags and runs the included bindings. Field changes from
 * the included bindings each set one dirty bit.
 */
package obfuscated;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.ui.widgets.swipe.SwipeBackLayout;
import app.selravo.R;

public final class HeaderStatsBinding extends LayoutSwipeBackBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        // 17 slots: 0 is the root, 1 the container for the includes, 2 to 4 the included layouts,
        // and 5 to 16 the views found by id.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        INCLUDES = includedLayouts;
        // Inside the view in slot 1, the three named layouts become included bindings in slots 2,
        // 3 and 4, each tied to its layout resource.
        includedLayouts.setIncludes(1, new String[]{"layout_chat_bottom", "layout_empty_respond", "layout_progress"}, new int[]{2, 3, 4}, new int[]{R.layout.layout_chat_bottom, R.layout.layout_empty_respond, R.layout.layout_progress});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // View id to slot index; mapBindings uses this to place each found view in the bindings
        // array.
        sparseIntArray.put(R.id.swipeBackLayout, 5);
        sViewsWithIds.put(R.id.headerLayout, 6);
        sViewsWithIds.put(R.id.statsImageView, 7);
        sViewsWithIds.put(R.id.statsDataTextView, 8);
        sViewsWithIds.put(R.id.statsArrowImageView, 9);
        sViewsWithIds.put(R.id.closeCommentImageView, 10);
        sViewsWithIds.put(R.id.tabTitle, 11);
        sViewsWithIds.put(R.id.recycle_view, 12);
        sViewsWithIds.put(R.id.load_more, 13);
        sViewsWithIds.put(R.id.progressBar_load_more, 14);
        sViewsWithIds.put(R.id.customFontTextView3, 15);
        sViewsWithIds.put(R.id.suggestRecyclerView, 16);
    }

    public HeaderStatsBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once and returns the 17-element array that the private
        // constructor unpacks.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, INCLUDES, sViewsWithIds));
    }

    private HeaderStatsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ChatBottomBinding) bindings[2], (ImageView) bindings[10], (BaseLinearBinding) bindings[3], (RelativeLayout) bindings[6], (ConstraintLayout) bindings[13], (RelativeLayout) bindings[1], (ActionBarBinding) bindings[4], (ProgressBar) bindings[14], (RecyclerView) bindings[12], (ImageView) bindings[9], (TextView) bindings[8], (ImageView) bindings[7], (RecyclerView) bindings[16], (SwipeBackLayout) bindings[5], (TextView) bindings[11]);
        // setContainedBinding links each included binding to this one, so their rebind requests
        // are routed through this binding.
        setContainedBinding(this.toolbarLayout);
        setContainedBinding(this.emptyState);
        // Clears the tags the layout used to locate these views, on the slot 1 container and on
        // the root.
        this.contentLayout.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        setContainedBinding(this.loadingState);
        // Tags the root so this binding can be looked up from the view.
        setRootTag(view);
        // Sets every dirty bit so the first frame performs a full bind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the included bindings run, so any change arriving during
            // the run sets a flag again and is not lost.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
        ViewDataBinding.executeBindingsOn(this.emptyState);
        ViewDataBinding.executeBindingsOn(this.loadingState);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding's own flags are set or if any included binding has pending work.
        // Only the own flags are read under the lock.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        if (this.loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 sits above the three field-change bits 1, 2 and 4, so after a reset the flags read
            // 8 until a field change adds more bits.
            this.mDirtyFlags = 8;
        }
        this.toolbarLayout.invalidateAll();
        this.emptyState.invalidateAll();
        this.loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local fields 0, 1 and 2 are the chat-bottom, action-bar and base-linear bindings. Only
        // property id 0, a whole-object change, sets their bits 1, 2 and 4. Any other property id,
        // or an unknown field, returns false.
        if (i == 0) {
            ChatBottomBinding chatBottomBinding = (ChatBottomBinding) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i == 1) {
            ActionBarBinding actionBarBinding = (ActionBarBinding) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i != 2) {
            return false;
        } else {
            BaseLinearBinding baseLinearBinding = (BaseLinearBinding) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included bindings the same lifecycle owner, so their observers start and stop
        // with this one.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
        this.loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Reports every variable as handled but stores nothing.
        return true;
    }
}
