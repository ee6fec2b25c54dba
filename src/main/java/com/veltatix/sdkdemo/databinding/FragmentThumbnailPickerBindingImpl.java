/*
 * Concrete binding for fragment_thumbnail_picker. The public constructor walks the view tree once
 * with mapBindings, which uses sViewsWithIds to put each listed view at a fixed slot of an
 * eight-element array, and then hands those slots to the parent's fields. No variables are bound,
 * so the dirty flag only records whether a rebind was requested. invalidateAll sets 0x1,
 * hasPendingBindings reports any set bit, and executeBindings clears the flag without touching a
 * view.
 */
package com.veltatix.sdkdemo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;

import androidx.databinding.DataBindingComponent;

public class FragmentThumbnailPickerBindingImpl extends FragmentThumbnailPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root view, which the constructor reads from
        // bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.liveWindow, 1);
        sViewsWithIds.put(R.id.preview_image_stop, 2);
        sViewsWithIds.put(R.id.preview_seekBar, 3);
        sViewsWithIds.put(R.id.footer, 4);
        sViewsWithIds.put(R.id.thumbnail_image_back, 5);
        sViewsWithIds.put(R.id.uploadIcon, 6);
        sViewsWithIds.put(R.id.thumbnail_submit_image, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentThumbnailPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: the root plus the seven views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentThumbnailPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the number given to that id in sViewsWithIds. Swapping two entries
        // would give a field the wrong view, or throw ClassCastException when the two types
        // differ.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (com.meicam.sdk.NvsLiveWindow) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flag with 0x1, so hasPendingBindings reports true
        // until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so no change is ever handled
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole pass, and
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
