/*
 * Concrete binding for activity_speed that finds the layout's views and passes them to the parent
 * constructor. Nothing here stores variables or watches fields, so the rebind cycle only moves a
 * dirty flag. Construction and invalidateAll set it, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.veltatix.sdkdemo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;

import androidx.databinding.DataBindingComponent;

public class ActivitySpeedBindingImpl extends ActivitySpeedBinding  {

    /**
     * Starts at -1, with every bit set, so a new binding counts as pending. Every read and write
     * is done inside synchronized(this).
     */
    private long mDirtyFlags = -1;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for
        // the root, which the constructor passes as speedActivityLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backArrowButton, 1);
        sViewsWithIds.put(R.id.speed_title, 2);
        sViewsWithIds.put(R.id.spiltFinishButton, 3);
        sViewsWithIds.put(R.id.videoCardView, 4);
        sViewsWithIds.put(R.id.spaceLayoutCardview, 5);
        sViewsWithIds.put(R.id.spaceLayout, 6);
        sViewsWithIds.put(R.id.clipThumbRecyclerView, 7);
        sViewsWithIds.put(R.id.applyToAllCheckBox, 8);
        sViewsWithIds.put(R.id.speedRecyclerView, 9);
    }

    public ActivitySpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root plus the nine ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySpeedBindingImpl(DataBindingComponent bindingComponent
    , View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Clears the root view's tag. Then setRootTag stores this binding on root, so a later bind
        // on the same view can return it.
        this.speedActivityLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag this class uses, before requestRebind schedules
                // executeBindings.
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
        // Accepts any id without storing anything, so every call reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is updated here; clearing the flags is the only thing that makes
        // hasPendingBindings return false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
