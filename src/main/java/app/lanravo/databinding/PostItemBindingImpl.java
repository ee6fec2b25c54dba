/*
 * Binds a post row whose only content is an included watch body. The row's view model is forwarded
 * to the inner binding through setPostItem. Every invalidate, pending-bindings check and bind is
 * also passed on to that child. The outer dirty mask tracks only the child, the view model and
 * full refresh, while the child keeps its own mask.
 */
package app.lanravo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lanravo.R;

public class PostItemBindingImpl extends PostItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // The include at index 0 of the root fills slot 1 of the two-slot array and is inflated
        // from the watch_body layout.
        sIncludes.setIncludes(0, new String[] {"watch_body"},
            new int[] {1},
            new int[] { R.layout.watch_body});
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public PostItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private PostItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the child binding itself, watched at slot 0 so that onFieldChange hears
        // its changes.
        super(bindingComponent, root, 1
            , (app.lanravo.databinding.WatchBodyBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.watchBody);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so a full refresh rebinds both layouts.
        watchBody.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with a clean outer mask, the binding reports pending work while the child has any.
        if (watchBody.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // a fieldId of 0 means that all properties of the observable changed
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWatchBody((app.lanravo.databinding.WatchBodyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeWatchBody(app.lanravo.databinding.WatchBodyBinding WatchBody, int fieldId) {
        // Only fieldId 0 sets bit 0x1, and that bit is not in the 0x6 mask, so it leads only to
        // the child's own bind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.lanravo.revamp.watch.vm.PostItemVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.lanravo.revamp.watch.vm.PostItemVM viewModel = mViewModel;

        // 0x6 is the view-model bit 0x2 or the full-refresh bit 0x4. A child-only change (0x1)
        // skips this and just rebinds the child below.
        if ((dirtyFlags & 0x6L) != 0) {
                this.watchBody.setPostItem(viewModel);
        }
        // Runs the child's bind on every pass, after any new view model has been handed to it.
        executeBindingsOn(watchBody);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): watchBody
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
