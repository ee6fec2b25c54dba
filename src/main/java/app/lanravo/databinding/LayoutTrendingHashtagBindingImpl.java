/*
 * Binds a trending-hashtag card to its view model. Three observable string fields feed the
 * thumbnail image, the hashtag text and the subheader, and a click on the root calls the view
 * model's gotoWatchActivity. Changes arrive through onFieldChange or setViewModel, each OR-ing a
 * bit into mDirtyFlags before a rebind is requested. executeBindings then snapshots and clears the
 * mask under the lock and refreshes only the views whose bits are set. It also re-registers the
 * observables, so replacing the view model moves the listeners to the new fields.
 */
package app.lanravo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lanravo.R;

public class LayoutTrendingHashtagBindingImpl extends LayoutTrendingHashtagBinding  implements app.lanravo.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each registered id maps to a slot from 4 to 8 in the nine-entry bindings array. Slots 0
        // to 3 hold the root, thumbnail, hashtag text and subheader, matching the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.trendingCardView, 4);
        sViewsWithIds.put(R.id.frame_layout, 5);
        sViewsWithIds.put(R.id.blur_view, 6);
        sViewsWithIds.put(R.id.relativeLayout, 7);
        sViewsWithIds.put(R.id.linear_layout, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public LayoutTrendingHashtagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the three bound views, and the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private LayoutTrendingHashtagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: the thumbnail URL, the hashtag name and the subheader observables.
        // They line up with the three cases in onFieldChange and the three lowest dirty bits.
        super(bindingComponent, root, 3
            , (app.lanravo.ui.widgets.blur.RealtimeBlurView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Resets the tags on the bound views now that they have been mapped into fields.
        this.hashtagText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subHeaderText.setTag(null);
        this.thumbnailImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.lanravo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh flag. It is part of every mask executeBindings tests
                // (0x19, 0x1a, 0x1c and 0x10), so this single bit rereads all three fields and
                // attaches the click listener.
                mDirtyFlags = 0x10L;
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

    // a fieldId of 0 means that all properties of the observable changed
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeThumbnailImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHashtagName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSubHeader((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeThumbnailImageUrl(androidx.databinding.ObservableField<java.lang.String> ThumbnailImageUrl, int fieldId) {
        // Only fieldId 0, meaning the whole observable changed, marks the thumbnail dirty. Any
        // other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHashtagName(androidx.databinding.ObservableField<java.lang.String> HashtagName, int fieldId) {
        // Same rule as the thumbnail handler, but it sets bit 0x2 for the hashtag name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubHeader(androidx.databinding.ObservableField<java.lang.String> SubHeader, int fieldId) {
        // Same rule again, setting bit 0x4 for the subheader.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.lanravo.revamp.features.discover.TrendingHashtagItemVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is part of all three value masks, so a new view model, including null,
            // rereads every field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under one lock. A change that arrives mid-bind
            // then sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.lanravo.revamp.features.discover.TrendingHashtagItemVM viewModel = mViewModel;
        java.lang.String viewModelSubHeaderGet = null;
        java.lang.String viewModelHashtagNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHashtagName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelThumbnailImageUrl = null;
        java.lang.String viewModelThumbnailImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubHeader1 = null;

        // 0x1f covers all five flags. Each inner mask pairs one field's bit with the view-model
        // bit 0x8 and the full-refresh bit 0x10. Example: a hashtag change sets 0x2, and since 0x2
        // & 0x1a is nonzero, only the hashtag block runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ThumbnailImageUrl
                        viewModelThumbnailImageUrl = viewModel.getThumbnailImageUrl();
                    }
                    // Registering even when the field is null drops any listener left on an
                    // earlier view model's field in slot 0.
                    updateRegistration(0, viewModelThumbnailImageUrl);


                    if (viewModelThumbnailImageUrl != null) {
                        // read viewModel.ThumbnailImageUrl.get()
                        viewModelThumbnailImageUrlGet = viewModelThumbnailImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.HashtagName
                        viewModelHashtagName = viewModel.getHashtagName();
                    }
                    updateRegistration(1, viewModelHashtagName);


                    if (viewModelHashtagName != null) {
                        // read viewModel.HashtagName.get()
                        viewModelHashtagNameGet = viewModelHashtagName.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.SubHeader
                        viewModelSubHeader1 = viewModel.getSubHeader();
                    }
                    updateRegistration(2, viewModelSubHeader1);


                    if (viewModelSubHeader1 != null) {
                        // read viewModel.SubHeader.get()
                        viewModelSubHeaderGet = viewModelSubHeader1.get();
                    }
            }
        }
        // Only a full refresh attaches the click listener, and later field changes leave it in
        // place.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Each view is written under the same mask that read its value. A null view model or field
        // therefore leaves the local null, and null is passed to the adapter.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hashtagText, viewModelHashtagNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Passes the resolved URL string, possibly null, to the image-loading binding adapter
            // for the thumbnail view.
            app.lanravo.revamp.bindingadapters.GlideBindingAdapters.loadImage(this.thumbnailImage, viewModelThumbnailImageUrlGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subHeaderText, viewModelSubHeaderGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        app.lanravo.revamp.features.discover.TrendingHashtagItemVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null view model turns the click into a no-op. sourceId is not checked, and 1 is the
        // only source this binding creates.
        if (viewModelJavaLangObjectNull) {


            viewModel.gotoWatchActivity();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ThumbnailImageUrl
        flag 1 (0x2L): viewModel.HashtagName
        flag 2 (0x4L): viewModel.SubHeader
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
