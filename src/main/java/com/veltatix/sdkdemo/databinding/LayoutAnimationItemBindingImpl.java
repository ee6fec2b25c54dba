/*
 * Implements the animation item binding: three plain values, selection, "none" state and a
 * CaptionAnimation, each set a bit in mDirtyFlags and request a rebind. executeBindings then
 * applies only the changed parts: card background color from selection, visibility of the "none"
 * image, and the caption name text. No observable objects are registered, so nothing changes the
 * views except the setters and invalidateAll.
 */
package com.veltatix.sdkdemo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.edit.caption.CaptionAnimation;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutAnimationItemBindingImpl extends LayoutAnimationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    /**
     * Bits: 1 isSelected, 2 isNone, 4 animation, 8 full rebind.
     */
    private long mDirtyFlags;

    public LayoutAnimationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 card, 2 none image, 3 caption text, 4 font image (found by id).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutAnimationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (CardView) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
        );
        // -1 marks everything dirty until invalidateAll narrows it to bit 8.
        this.mDirtyFlags = -1L;
        this.fontBG.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.noneIV.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 alone is enough, since every mask below includes it.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The Boolean values are unboxed by the typed setters; an unknown id returns false.
        if (8126471 == variableId) {
            this.setIsSelected((Boolean)variable);
        } else if (8126469 == variableId) {
            this.setIsNone((Boolean)variable);
        } else if (8126464 == variableId) {
            this.setAnimation((CaptionAnimation)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setAnimation(@Nullable CaptionAnimation Animation) {
        this.mAnimation = Animation;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(8126464);
        super.requestRebind();
    }

    @Override
    public void setIsNone(boolean IsNone) {
        this.mIsNone = IsNone;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(8126469);
        super.requestRebind();
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(8126471);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean mIsSelected = this.mIsSelected;

        boolean mIsNone = this.mIsNone;

        String captionName = null;
        int fontBGBgColor = 0;
        int noneIVVisibility = 0;

        CaptionAnimation mAnimation = this.mAnimation;

        // 9 is 8|1: the color is recomputed when selection changes or on a full rebind.
        if ((dirtyFlags & 9L) != 0L) {
            long newDirtyFlags = dirtyFlags;
            if ((dirtyFlags & 9L) != 0L) {
                if (mIsSelected) {
                    newDirtyFlags = dirtyFlags | 32L;
                } else {
                    newDirtyFlags = dirtyFlags | 16L;
                }
            }

            if (mIsSelected) {
                // Selected items get item_selected_caption on the card, others
                // item_unselected_caption.
                fontBGBgColor = ViewDataBinding.getColorFromResource(this.fontBG, R.color.item_selected_caption);
            } else {
                fontBGBgColor = ViewDataBinding.getColorFromResource(this.fontBG, R.color.item_unselected_caption);
            }

            dirtyFlags = newDirtyFlags;
        }

        if ((dirtyFlags & 10L) != 0L) {
            long newDirtyFlags = dirtyFlags;
            if ((dirtyFlags & 10L) != 0L) {
                if (mIsNone) {
                    newDirtyFlags = dirtyFlags | 128L;
                } else {
                    newDirtyFlags = dirtyFlags | 64L;
                }
            }

            byte noneIVVisibility1;
            // 0 and 8 are View.VISIBLE and View.GONE: the "none" image shows only when isNone is
            // true.
            if (mIsNone) {
                noneIVVisibility1 = 0;
            } else {
                noneIVVisibility1 = 8;
            }

            noneIVVisibility = noneIVVisibility1;
            dirtyFlags = newDirtyFlags;
        }

        // 12 is 8|4; a null animation leaves captionName null, which clears the text.
        if ((dirtyFlags & 12L) != 0L && mAnimation != null) {
            captionName = mAnimation.getName();
        }

        // Example: setIsSelected(true) alone leaves dirtyFlags at 1, so only the card color
        // updates; text and visibility keep their last values.
        if ((dirtyFlags & 9L) != 0L) {
            this.fontBG.setCardBackgroundColor(fontBGBgColor);
        }

        if ((dirtyFlags & 12L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, captionName);
        }

        if ((dirtyFlags & 10L) != 0L) {
            this.noneIV.setVisibility(noneIVVisibility);
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // fontIV has no tag-based binding, so it is located by its id and mapped to slot 4.
        LayoutAnimationItemBindingImpl.sViewsWithIds.put(R.id.fontIV, 4);
    }
}
