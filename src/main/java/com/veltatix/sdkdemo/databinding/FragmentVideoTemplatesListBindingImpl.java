/*
 * Concrete binding for fragment_video_templates_list. The public constructor lets mapBindings walk
 * the view tree once and place each view listed in sViewsWithIds at a fixed slot of a 21-element
 * array. The private constructor then casts each slot into the matching parent field. The layout
 * binds no variables, so the dirty flag only tracks requested rebinds: invalidateAll sets 0x1,
 * hasPendingBindings tests for a non-zero flag, and executeBindings clears it.
 */
package com.veltatix.sdkdemo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;

import androidx.databinding.DataBindingComponent;

public class FragmentVideoTemplatesListBindingImpl extends FragmentVideoTemplatesListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 1 because slot 0 is the root, which becomes previewLayout.
        sViewsWithIds.put(R.id.previewCardView, 1);
        sViewsWithIds.put(R.id.rvTemplates, 2);
        sViewsWithIds.put(R.id.templatescreen_title_tv, 3);
        sViewsWithIds.put(R.id.ivCloseTemplate, 4);
        sViewsWithIds.put(R.id.template_bottom_record_template, 5);
        sViewsWithIds.put(R.id.more_btn, 6);
        sViewsWithIds.put(R.id.moreImg, 7);
        sViewsWithIds.put(R.id.tvMore, 8);
        sViewsWithIds.put(R.id.cl_record_template_btn, 9);
        sViewsWithIds.put(R.id.recordTv, 10);
        sViewsWithIds.put(R.id.tvSelectedMode, 11);
        sViewsWithIds.put(R.id.template_list_layout, 12);
        sViewsWithIds.put(R.id.template_list_recyclerview, 13);
        sViewsWithIds.put(R.id.loaderLayout, 14);
        sViewsWithIds.put(R.id.loader_gif, 15);
        sViewsWithIds.put(R.id.downloadProgress, 16);
        sViewsWithIds.put(R.id.swipeRightCoachmark, 17);
        sViewsWithIds.put(R.id.swipeRightIv, 18);
        sViewsWithIds.put(R.id.swipeRightCoachmarkInfo, 19);
        sViewsWithIds.put(R.id.swipeRightGotIt, 20);
    }

    public FragmentVideoTemplatesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length: root slot 0 plus the twenty ids at slots 1 to 20. If an id is
        // added with a higher slot, this size must grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentVideoTemplatesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the slot numbers jump
        // around. For example, clRecordTemplateBtn comes first, from slot 9. Each index must equal
        // the number given to that id in the static block.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // previewLayout is the root (slot 0). Its tag is cleared here, and setRootTag then ties
        // the root view to this binding.
        this.previewLayout.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones initial flag with 0x1 and requests a rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any earlier bits are replaced by the single rebind flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (count 0), so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions, resetting the flag to 0 is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
