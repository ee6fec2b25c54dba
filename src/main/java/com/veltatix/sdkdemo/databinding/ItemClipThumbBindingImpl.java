/*
 * Concrete binding for item_clip_thumb. It finds the root and four id-bearing views once in the
 * constructor, keeps the root in a private field and then tracks one dirty bit. The layout
 * declares no variables or observed fields, so a rebind requested by invalidateAll reaches
 * executeBindings, which only resets the flags. hasPendingBindings reads the same flags under the
 * same lock.
 */
package com.veltatix.sdkdemo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.edit.view.RoundImageView;

import androidx.databinding.DataBindingComponent;

public class ItemClipThumbBindingImpl extends ItemClipThumbBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layoutAsset has its own id and slot 1, so it is a child of the root rather than the root
        // itself. Slot 0 holds the root, which makes the bindings array five long.
        sViewsWithIds.put(R.id.layoutAsset, 1);
        sViewsWithIds.put(R.id.imageThumb, 2);
        sViewsWithIds.put(R.id.volumeImage, 3);
        sViewsWithIds.put(R.id.volumeText, 4);
    }

    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true from construction onward until
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemClipThumbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in slot 0 plus the four id-mapped views in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemClipThumbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        // No public field refers to the root, so it is kept here and has its tag cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups through bind can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; with no variables there is nothing else to mark.
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, although no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated; resetting to 0 is the whole effect.
            mDirtyFlags = 0;
        }
    }
}
