/*
 * Shows one transition item: a selection outline made visible or invisible from isSelected, a
 * thumbnail loaded from the item's image URL, and a name that is a fixed string when isNone holds
 * and the item's filter name otherwise. Each setter sets its own bit in mDirtyFlags and requests a
 * rebind. executeBindings snapshots the bits and updates only the views whose inputs they cover,
 * with 0x8 standing for a full refresh.
 */
package com.veltatix.sdkdemo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutTransitionBottomSheetItemBindingImpl extends LayoutTransitionBottomSheetItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTransition, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutTransitionBottomSheetItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutTransitionBottomSheetItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 are the outline, image and name views, found through their binding tags;
        // slot 4 is viewTransition, found by id.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        this.filterBGSelectedOuter.setTag(null);
        // The root ConstraintLayout has no public field in the base class, so it is kept here,
        // where its tag is cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.transitionItemImageView.setTag(null);
        this.txtTransitionName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (8126471 == variableId) {
            // The cast unboxes, so a null value for either boolean id throws NullPointerException.
            // An unknown id returns false and changes nothing.
            setIsSelected((boolean) variable);
        }
        else if (8126478 == variableId) {
            setTransitionItem((com.veltatix.sdkdemo.edit.data.FilterItem) variable);
        }
        else if (8126469 == variableId) {
            setIsNone((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit map: 0x1 isSelected, 0x2 transitionItem, 0x4 isNone, 0x8 full invalidate.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8126471);
        super.requestRebind();
    }
    @Override
    public void setTransitionItem(@Nullable com.veltatix.sdkdemo.edit.data.FilterItem TransitionItem) {
        this.mTransitionItem = TransitionItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8126478);
        super.requestRebind();
    }
    @Override
    public void setIsNone(boolean IsNone) {
        this.mIsNone = IsNone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8126469);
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
            // Reading and clearing the flags in one locked step keeps any bits set by a concurrent
            // setter for the next pass.
            mDirtyFlags = 0;
        }
        boolean isSelected = mIsSelected;
        int androidValueVisibilityVisibleAndroidValueVisibilityInvisibleJavaLangBooleanIsSelected = 0;
        com.veltatix.sdkdemo.edit.data.FilterItem transitionItem = mTransitionItem;
        java.lang.String transitionItemImageUrl = null;
        boolean isNone = mIsNone;
        java.lang.String transitionItemFilterName = null;
        java.lang.String txtTransitionNameAndroidStringTimelineFxNoneTransitionItemFilterNameTransitionItemIsNone = null;

        // 0x9 is isSelected or a full refresh. INVISIBLE hides the outline but keeps its space in
        // the layout.
        if ((dirtyFlags & 0x9L) != 0) {



                if (isSelected) {

                    dirtyFlags |= 0x20L;
                }
                else {

                    dirtyFlags |= 0x10L;
                }
            // read isSelected ? View.VISIBLE : View.INVISIBLE
            androidValueVisibilityVisibleAndroidValueVisibilityInvisibleJavaLangBooleanIsSelected = isSelected ? View.VISIBLE : View.INVISIBLE;
        }
        // 0xa is transitionItem or a full refresh; a null item passes a null URL on to the image
        // adapter.
        if ((dirtyFlags & 0xaL) != 0) {



                if (transitionItem != null) {
                    // read transitionItem.imageUrl
                    transitionItemImageUrl = transitionItem.getImageUrl();
                }
        }
        // 0xe covers transitionItem, isNone and a full refresh, because the label depends on both
        // variables.
        if ((dirtyFlags & 0xeL) != 0) {



                if ((dirtyFlags & 0xeL) != 0) {
                    if(isNone) {
                            // 0x80 records the isNone branch and 0x40 the filter-name branch, so
                            // the filter name is read only when it will be shown.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // Example: setIsNone(true) alone gives flags 0x4. Only the 0xe check passes, 0x80
                // is set, filterName is skipped, and the label becomes the timeline_fx_none
                // string, while visibility and image stay as they were. With isNone false and a
                // null item, the label is null.
                if ((dirtyFlags & 0x40L) != 0 && transitionItem != null) {
                    // read transitionItem.filterName
                    transitionItemFilterName = transitionItem.getFilterName();
                }
            // read isNone ? @string/timeline_fx_none : transitionItem.filterName
            txtTransitionNameAndroidStringTimelineFxNoneTransitionItemFilterNameTransitionItemIsNone = ((isNone) ? (txtTransitionName.getResources().getString(R.string.timeline_fx_none)) : (transitionItemFilterName));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.filterBGSelectedOuter.setVisibility(androidValueVisibilityVisibleAndroidValueVisibilityInvisibleJavaLangBooleanIsSelected);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The URL and false go to GlideBindingAdapter.setImageFromPost, which does the
            // loading.
            com.veltatix.sdkdemo.selravo.bindingadapters.GlideBindingAdapter.setImageFromPost(this.transitionItemImageView, transitionItemImageUrl, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.txtTransitionName, txtTransitionNameAndroidStringTimelineFxNoneTransitionItemFilterNameTransitionItemIsNone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
