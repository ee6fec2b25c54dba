/*
 * Binds a blog header's back button and action area to a ViewBlogVM by attaching two numbered
 * click listeners and sending their clicks to the view model. The constructor maps three views,
 * clears their layout tags, creates the listeners and marks the binding dirty. executeBindings
 * then attaches the listeners when bit 0x2 is set. onClick reads mVm when the click happens, so
 * setVm takes effect without any listener change. Setters and binding passes share mDirtyFlags,
 * which they read and write while synchronized on this.
 */
package app.lanravo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class BlogPublishHeaderBindingImpl extends BlogPublishHeaderBinding implements app.lanravo.generated.callback.OnClickListener.Listener {

    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public BlogPublishHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the size of the bindings array, one slot per bound view. With no id table
        // passed, views are found only by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private BlogPublishHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.backButton.setTag(null);
        this.coverLayout.setTag(null);
        this.actionLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new app.lanravo.generated.callback.OnClickListener(this, 1);
        mCallback2 = new app.lanravo.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops a pending vm bit, which executeBindings
                // never reads.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /** The layout's one variable, under the id its setter notifies (16). */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (16 == variableId) {
            setVm((app.lanravo.revamp.blog.ViewBlogVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable app.lanravo.revamp.blog.ViewBlogVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 has no test in executeBindings, so a new vm changes nothing until the next
            // click reads mVm.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.actionLayout.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.lanravo.revamp.blog.ViewBlogVM vm = mVm;

        // If no vm is set, a click on either view is ignored.
        switch(sourceId) {
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onPublishPressed(callbackArg_0);
                }
                break;
            }
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull_1 = (vm) != (null);
                if (vmJavaLangObjectNull_1) {
                    vm.onBackPressed(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
