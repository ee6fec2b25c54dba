/*
 * Binds the template add-text layout to AddTextTemplateVM, which here only handles clicks. The
 * root layout calls fragmentDoneClicked and the slot-1 image calls fragmentBackClicked. No fields
 * are observed, so the only work in executeBindings is attaching the two listeners on the
 * full-rebind pass. Setting the model marks bit 0x1, but executeBindings only tests 0x2; the
 * listeners look up mVm at click time.
 */
package com.veltatix.sdkdemo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.videoTemplate.AddTextTemplateVM;

import androidx.databinding.DataBindingComponent;

public class FragmentAddTextTemplateBindingImpl extends FragmentAddTextTemplateBinding implements com.veltatix.sdkdemo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 hold id-only views passed to the base class; slots 0 and 1 are the root and
        // the image that carry click bindings.
        sViewsWithIds.put(R.id.textInputET, 2);
        sViewsWithIds.put(R.id.done_iv, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
    }

    /**
     * mCallback5 carries id 1 and mCallback6 carries id 2, the ids _internalCallbackOnClick
     * switches on.
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // bit 0: view model, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public FragmentAddTextTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentAddTextTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so no registration reports into onFieldChange.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.veltatix.sdkdemo.thumbnail.CaptionEditText) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.parentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.veltatix.sdkdemo.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.veltatix.sdkdemo.generated.callback.OnClickListener(this, 2);
        // Leaves only the full-rebind bit 0x2 set, so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8126479 is accepted; any other id returns false and the value is
        // ignored.
        if (8126479 == variableId) {
            setVm((AddTextTemplateVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable AddTextTemplateVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8126479);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets a change during the pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind sets listeners; a new model alone leaves them in place because each
        // click rereads mVm.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback6);
            this.parentLayout.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Id 1 is the root layout and id 2 the slot-1 image; a click with no model bound is
        // ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // Vm
                com.veltatix.sdkdemo.videoTemplate.AddTextTemplateVM Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;


                VmJavaLangObjectNull = (Vm != null);
                if (VmJavaLangObjectNull) {


                    Vm.fragmentDoneClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Vm
                com.veltatix.sdkdemo.videoTemplate.AddTextTemplateVM Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;


                VmJavaLangObjectNull = (Vm != null);
                if (VmJavaLangObjectNull) {


                    Vm.fragmentBackClicked();
                }
                break;
            }
        }
    }
}
