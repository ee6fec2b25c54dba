/*
 * Connects the thumb-item views to their base binding without binding any data. Five view ids map
 * to array slots 1 to 5, and slot 0 is the root RelativeLayout. The constructor casts each slot
 * into the base fields. executeBindings only clears the single dirty flag because nothing is
 * observed.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltatix.sdkdemo.R;

public class TransitionVideoThumbItemBindingImpl extends TransitionVideoThumbItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.sq_view goes to slot 3, which the constructor casts to MusicSqLayout.
        sViewsWithIds.put(R.id.sq_cardview, 1);
        sViewsWithIds.put(R.id.sq_layout, 2);
        sViewsWithIds.put(R.id.sq_view, 3);
        sViewsWithIds.put(R.id.transition_cardview, 4);
        sViewsWithIds.put(R.id.imageTransition, 5);
    }

    public TransitionVideoThumbItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TransitionVideoThumbItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.veltatix.sdkdemo.edit.music.MusicSqLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        // Only the root held a binding tag; the other views were found by id.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag that keeps hasPendingBindings true until executeBindings clears
                // it.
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
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
