/*
 * Binds template_list_item to a TemplatePreview. setModel, or setVariable with the matching id,
 * stores the model, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, reads the shot count, display name,
 * selection and duration from the model, and turns the selection into a card color. It then writes
 * the color and the three texts in one step. The card and the root are bound views, while the
 * thumbnail and the inner layout are only found by id.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.douvideo.TemplatePreview;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TemplateListItemBindingImpl extends TemplateListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 and 6 belong to views without expressions; slots 0 to 4 hold the tagged views
        // that the bindings update.
        sViewsWithIds.put(R.id.templates_layout, 5);
        sViewsWithIds.put(R.id.template_thumbnail, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;

    public TemplateListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold indices 0 to 6, the highest being template_thumbnail.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TemplateListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The card has no public field but gets its background color from the model, so it is kept
        // privately.
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        // Each bound view found by its tag has that tag cleared, so later scans skip it.
        this.mboundView1.setTag(null);
        this.templateLayout.setTag(null);
        this.templateName.setTag(null);
        this.tvShots.setTag(null);
        this.tvTemplateTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the next pass rebind all four outputs even if no model was set.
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
        // Accepts only the id that setModel notifies; any other id returns false and changes
        // nothing.
        if (8126472 == variableId) {
            setModel((com.veltatix.sdkdemo.douvideo.TemplatePreview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable TemplatePreview Model) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8126472);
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
            // Reading and clearing together means a setModel call during this pass triggers
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String modelDisplayName = null;
        java.lang.String modelDurationString = null;
        com.veltatix.sdkdemo.douvideo.TemplatePreview model = mModel;
        int colorCompatGetColorModelIsSelectedR_colorWhiteR_colorBlack = 0;
        java.lang.String modelShotsNumberString = null;
        int modelIsSelectedMboundView20 = 0;
        boolean modelIsSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the three strings null and modelIsSelected false, which
                // gives empty texts and a black card.
                if (model != null) {
                    // read model.shotsNumberString
                    modelShotsNumberString = model.getShotsNumberString();
                    // read model.displayName
                    modelDisplayName = model.getDisplayName();
                    // read model.isSelected
                    modelIsSelected = model.isSelected();
                    // read model.durationString
                    modelDurationString = model.getDurationString();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.isSelected ? @color/white : @color/black
                modelIsSelectedMboundView20 = ((modelIsSelected) ? (R.color.white) : (R.color.black));
                // The resource id is turned into a color int using the card's context, so the
                // value depends on the current theme and configuration.
                colorCompatGetColorModelIsSelectedR_colorWhiteR_colorBlack = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, modelIsSelectedMboundView20);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The four writes share one mask, so any change to the model refreshes the color and
            // all three texts together.
            mboundView1.setCardBackgroundColor(colorCompatGetColorModelIsSelectedR_colorWhiteR_colorBlack);
            // The library adapter skips setText when the text is unchanged, unlike the two direct
            // setText calls below.
            TextViewBindingAdapter.setText(this.templateName, modelDisplayName);
            this.tvShots.setText(modelShotsNumberString);
            this.tvTemplateTime.setText(modelDurationString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.isSelected ? @color/white : @color/black
        flag 3 (0x8L): model.isSelected ? @color/white : @color/black
    flag mapping end*/
}
