/*
 * Concrete binding for item_camera_hashtag that turns a CameraHashtagModel.Data into text on two
 * views. setModel, or setVariable with its id, stores the model, sets dirty bit 0x1 and requests a
 * rebind. invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock,
 * and if either is set, reads the model's formatted count and name and writes them to hashtagCount
 * and hashtagName. The five views come from mapBindings: the two in sViewsWithIds at slots 3 and
 * 4, and the root, name and count at slots 0 to 2.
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

public class ItemCameraHashtagBindingImpl extends ItemCameraHashtagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views without bound text are listed here. Slots 0 to 2 belong to the views
        // the constructor clears tags on.
        sViewsWithIds.put(R.id.camera_hashtag_layout, 3);
        sViewsWithIds.put(R.id.hashtag_thumbnail, 4);
    }

    public ItemCameraHashtagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCameraHashtagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 0 is the root hashtagLayout, 1 is hashtagName and 2 is hashtagCount, while
        // 3 and 4 come from sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // These three views (slots 0 to 2) are the ones with bound values, and their tags are
        // reset to null once they have been found.
        this.hashtagCount.setTag(null);
        this.hashtagLayout.setTag(null);
        this.hashtagName.setTag(null);
        setRootTag(root);
        // After this call the flag is 0x2, so the first executeBindings writes text even if no
        // model was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit, and assignment drops any other pending bits.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id, the same one setModel passes to notifyPropertyChanged, is accepted. Any
        // other id returns false and changes nothing.
        if (8126472 == variableId) {
            setModel((com.veltatix.sdkdemo.CameraHashtagModel.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.veltatix.sdkdemo.CameraHashtagModel.Data Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll. For example, 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this property are told before the rebind is requested.
        notifyPropertyChanged(8126472);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not an observable, so its own changes never reach this method. Only a new
        // setModel call refreshes the text.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A setModel that runs during this pass
        // then sets a bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltatix.sdkdemo.CameraHashtagModel.Data Model = mModel;
        java.lang.String modelFormattedCountOfPostsJavaLangString = null;
        java.lang.String modelFormattedHashtagNameJavaLangString = null;

        // Mask 0x3 covers both the model bit and the invalidate bit. For example, after
        // construction dirtyFlags is 0x2, 0x2 & 0x3 = 2, and the text is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, and the text views are given null
                // text.
                if (Model != null) {
                    // read model.formattedCountOfPosts
                    modelFormattedCountOfPostsJavaLangString = Model.getFormattedCountOfPosts();
                    // read model.formattedHashtagName
                    modelFormattedHashtagNameJavaLangString = Model.getFormattedHashtagName();
                }
        }
        // Both text views are written together, using the same mask as the read above.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.hashtagCount, modelFormattedCountOfPostsJavaLangString);
            TextViewBindingAdapter.setText(this.hashtagName, modelFormattedHashtagNameJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
