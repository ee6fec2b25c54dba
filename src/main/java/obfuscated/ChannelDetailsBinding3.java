/*
 * Binds the channel details screen: three included layouts plus the channel image, back image,
 * scroll view and toolbar. A single long of dirty bits records what changed: 1, 2 and 4 for the
 * three included bindings, 8 for the avatar field, 16 for the channel details variable and 64 for
 * a full invalidation. Setters and change callbacks set bits and request a rebind. executeBindings
 * then reads and clears the bits, updates only the views those bits touch, and finally flushes the
 * children.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.lanravo.revamp.view.RoundedCornerImageView;
import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels.ChannelDetails;
import app.lanravo.scene.chat.channeldetails.ChannelDetailsViewModel;
import app.selravo.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ChannelDetailsBinding3 extends ChannelDetailsBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 64.
     */
    public long mDirtyFlags = -1;

    static {
        // The first argument is the index of the view that hosts the include, and the int array
        // gives the slot the child binding fills: view 0 hosts slot 6, view 2 hosts slot 5 and
        // view 4 hosts slot 7.
        sIncludes.setIncludes(0, new String[]{"channel_details_header"}, new int[]{6}, new int[]{R.layout.channel_details_header});
        sIncludes.setIncludes(2, new String[]{"channel_details_toolbar"}, new int[]{5}, new int[]{R.layout.channel_details_toolbar});
        sIncludes.setIncludes(4, new String[]{"content_main_chat_details"}, new int[]{7}, new int[]{R.layout.content_main_chat_details});
        // Views that carry ids but no expressions take the remaining slots 8 and 9, which fills
        // all ten.
        sViewsWithIds.put(R.id.appbar_layout, 8);
        sViewsWithIds.put(R.id.collapsing_toolbar, 9);
    }

    public ChannelDetailsBinding3(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    // Takes the views found by a single mapBindings pass over the layout
    private ChannelDetailsBinding3(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Each cast depends on the slot numbers fixed by the static tables, so a layout change
        // that moves a view without updating them throws ClassCastException here.
        super(dataBindingComponent, view, (AppBarLayout) mapBindings[8], (ChannelNameEditLayoutBinding) mapBindings[6], (RoundedCornerImageView) mapBindings[1], (ImageView) mapBindings[3], (ChannelDetailsBinding) mapBindings[7], (NestedScrollView) mapBindings[4], (Toolbar) mapBindings[2], (ChannelDetailsToolbarBinding) mapBindings[5]);
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) mapBindings[9];
        // Attaching the included bindings makes them children of this binding, so their rebinds
        // are driven from here.
        setContainedBinding(this.infoSection);
        this.channelImage.setTag(null);
        this.backImage.setTag(null);
        setContainedBinding(this.loadingLayout);
        ((CoordinatorLayout) mapBindings[0]).setTag(null);
        this.scrollView.setTag(null);
        this.toolbar.setTag(null);
        setContainedBinding(this.memberSection);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are read under the lock, and the children are asked
            // afterwards, so pending work in any child also counts.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.memberSection.hasPendingBindings() || this.infoSection.hasPendingBindings() || this.loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The bits are replaced rather than ORed, because 64 alone passes both masks, 88 and
            // 80, that executeBindings tests.
            this.mDirtyFlags = 64;
        }
        this.memberSection.invalidateAll();
        this.infoSection.invalidateAll();
        this.loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Id 14 stores the channel details, id 98 is cast and accepted, and any other id returns
        // false, meaning the variable does not belong to this layout.
        if (14 == i) {
            setChannelDetails((ChannelDetails) obj);
        } else if (98 != i) {
            return false;
        } else {
            ChannelDetailsViewModel viewModel = (ChannelDetailsViewModel) obj;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // The first argument is the local field id given at registration; executeBindings
        // registers id 3 for the avatar field.
        if (i == 0) {
            return onChangeInfoSection((ChannelNameEditLayoutBinding) obj, i2);
        }
        if (i == 1) {
            return onChangeLoadingLayout((ChannelDetailsBinding) obj, i2);
        }
        if (i == 2) {
            return onChangeMemberSection((ChannelDetailsToolbarBinding) obj, i2);
        }
        if (i != 3) {
            return false;
        }
        return onChangeChannelDetailsAvatar((ObservableField) obj, i2);
    }

    private boolean onChangeInfoSection(ChannelNameEditLayoutBinding viewDataBindingBase2, int i) {
        // Only field id 0, a change of the whole object, sets the bit; property-specific changes
        // return false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeLoadingLayout(ChannelDetailsBinding channelDetailsBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeMemberSection(ChannelDetailsToolbarBinding channelDetailsToolbarBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeChannelDetailsAvatar(ObservableField<String> observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final void setChannelDetails(@Nullable ChannelDetails channelDetails) {
        this.channelDetails = channelDetails;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        // Notifies observers of property 14 and asks for a rebind, which later runs
        // executeBindings with bit 16 set.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.memberSection.setLifecycleOwner(lifecycleOwner);
        this.infoSection.setLifecycleOwner(lifecycleOwner);
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        String str;
        boolean z = false;
        long j;
        synchronized (this) {
            // Reading and zeroing the bits in one locked step means a change that arrives mid-pass
            // sets fresh bits for another pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChannelDetails channelDetails = this.channelDetails;
        // Mask 88 covers bits 8, 16 and 64, so the avatar reloads when its field, the details or
        // everything changed. For example, after only an avatar change j is 8, so j & 88 is 8 and
        // the image reloads, but j & 80 is 0 and the child setters are skipped.
        long j2 = j & 88;
        ObservableField<String> observableValue = null;
        if (j2 != 0) {
            // Mask 80 covers bits 16 and 64, so isAdmin is read only when the details themselves
            // may have changed, and it stays false for null details.
            if ((j & 80) != 0) {
                if (channelDetails != null) {
                    z = channelDetails.isAdmin();
                } else {
                    z = false;
                }
            }
            if (channelDetails != null) {
                observableValue = channelDetails.getAvatar();
            }
            // Registering on every pass moves the listener to the avatar field of the current
            // details; with null details, null is passed and the old registration is dropped.
            updateRegistration(3, observableValue);
            if (observableValue != null) {
                str = observableValue.get();
            } else {
                str = null;
            }
        } else {
            str = null;
        }
        if ((j & 80) != 0) {
            this.infoSection.setChannelDetails(channelDetails);
            BindingAdapters.setVisible(this.backImage, z);
            this.loadingLayout.setChannelDetails(channelDetails);
            this.memberSection.setChannelDetails(channelDetails);
        }
        if (j2 != 0) {
            RoundedCornerImageView roundedCornerImageView = this.channelImage;
            ImageLoader2.loadImage(roundedCornerImageView, str, ContextCompat.getDrawable(roundedCornerImageView.getContext(), R.drawable.ic_default_channel_pic), null);
        }
        // The children run their own pending bindings on every pass, whatever this binding's bits
        // are.
        ViewDataBinding.executeBindingsOn(this.memberSection);
        ViewDataBinding.executeBindingsOn(this.infoSection);
        ViewDataBinding.executeBindingsOn(this.loadingLayout);
    }

    @Override
    public final void updateAll() {
    }
}
