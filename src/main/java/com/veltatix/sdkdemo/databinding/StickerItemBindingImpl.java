/*
 * Binds sticker_item so that its image shows the path taken from a StickerInfo. setStickerItem, or
 * setVariable with the matching id, stores the item, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the flags under the
 * lock, then reads getImagePath outside it. It passes the path to
 * GlideBindingAdapter.setImageFromPost for stickerIv. Either bit leads to that same single update.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.utils.dataInfo.StickerInfo;

import androidx.databinding.DataBindingComponent;

public class StickerItemBindingImpl extends StickerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The root and stickerIv carry binding tags and land in slots 0 and 1; only these two
        // tagless views need id entries.
        sViewsWithIds.put(R.id.imageCardView, 2);
        sViewsWithIds.put(R.id.delete_sticker, 3);
    }

    @SuppressWarnings("this-escape")
    public StickerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3, the highest being delete_sticker at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StickerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Both views were found by their binding tags; clearing the tags keeps them from being
        // matched a second time.
        this.layoutAsset.setTag(null);
        this.stickerIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate everything, and it passes the 0x3 mask in
                // executeBindings even when no item was ever set.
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
        // Accepts only the id also sent to notifyPropertyChanged below; any other id changes
        // nothing and returns false.
        if (8126477 == variableId) {
            setStickerItem((com.veltatix.sdkdemo.utils.dataInfo.StickerInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStickerItem(@Nullable StickerInfo StickerItem) {
        // The field is written outside the lock and only the flag update is synchronized, so the
        // item is read later in executeBindings, not here.
        this.mStickerItem = StickerItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified first, and then the rebind is queued.
        notifyPropertyChanged(8126477);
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
            // Copying then clearing under the lock means a setter that runs during this pass sets
            // a fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stickerItemImagePath = null;
        com.veltatix.sdkdemo.utils.dataInfo.StickerInfo stickerItem = mStickerItem;

        // The mask joins the item bit and the invalidate bit. After setStickerItem alone, the
        // flags are 0x1, 0x1 & 0x3 is 1, and the path is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the path null, and that null is still handed to the adapter
                // below.
                if (stickerItem != null) {
                    // read stickerItem.imagePath
                    stickerItemImagePath = stickerItem.getImagePath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for a null path as well, so what stickerIv shows then is up to
            // setImageFromPost.
            com.veltatix.sdkdemo.selravo.bindingadapters.GlideBindingAdapter.setImageFromPost(this.stickerIv, stickerItemImagePath, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stickerItem
        flag 1 (0x2L): null
    flag mapping end*/
}
