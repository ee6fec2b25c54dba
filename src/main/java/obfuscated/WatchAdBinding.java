/*
 * Binds an ad page layout whose seven views are found once from the root, one of them an included
 * seek-bar layout whose binding this class drives. Setting the model or the ad content marks a
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits under the lock
 * and updates only what they cover: loading the thumbnail and handing the seek-bar binding its
 * controller and model. Bit 1 comes from the seek-bar field change, 2 from setModel, 4 from
 * setAdContent, and 8 from invalidateAll, which both updates accept.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.lanravo.revamp.ads.model.adButler.AdButlerItem;
import app.lanravo.revamp.watch.model.AdItem;
import app.lanravo.revamp.watch.model.WatchableModel;
import app.selravo.R;

import com.google.android.exoplayer2.ui.PlayerView;

public final class WatchAdBinding extends AdInnerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, then the invalidateAll call in the constructor resets it to 8
     * before the first rebind.
     */
    public long mDirtyFlags = -1;

    static {
        // Seven view slots: the root in slot 0 contains the include, and the include's binding is
        // stored in slot 2.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"ad_item_seek_bar_layout"}, new int[]{2}, new int[]{R.layout.ad_item_seek_bar_layout});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // These ids tie views to the fixed slots 3 to 6 that the private constructor casts.
        viewsWithIds.put(R.id.player_view, 3);
        sViewsWithIds.put(R.id.top_gradient_view, 4);
        sViewsWithIds.put(R.id.bottom_gradient_view, 5);
        sViewsWithIds.put(R.id.ivLoading, 6);
    }

    public WatchAdBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private WatchAdBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The slot order passed to the base must match the indices set in the static block, or the
        // casts put the wrong views in the fields.
        super(dataBindingComponent, view, (ConstraintLayout) bindings[0], (View) bindings[5], (ImageView) bindings[6], (ImageView) bindings[1], (PlayerView) bindings[3], (ControlsBinding) bindings[2], (View) bindings[4]);
        // Clears the binding tags on the root and thumbnail views after lookup.
        this.rootLayout.setTag(null);
        this.thumbnailView.setTag(null);
        // Registers the included binding as a child so that its changes reach onFieldChange.
        setContainedBinding(this.seekBarLayout);
        setRootTag(view);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        Function2<Long, Boolean, Unit> thumbnailLoadAction;
        AdAttributes seekBarController;
        // Reading and clearing under the lock means a setter racing this call either lands in this
        // pass or leaves its bit for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String imageUrl = null;
        AdViewState adViewState = this.adViewState;
        AdPlaybackController adContent = this.adContent;
        long modelFlags = 10 & dirtyFlags;
        long contentFlags = dirtyFlags & 12;
        // With no content change, or with null content, the action, controller and URL stay null,
        // so a change to null content clears the seek-bar controller.
        if (contentFlags == 0 || adContent == null) {
            thumbnailLoadAction = null;
            seekBarController = null;
        } else {
            thumbnailLoadAction = adContent.getThumbnailLoadAction();
            seekBarController = adContent.getSeekBarController();
            WatchableModel model = adContent.getModel();
            // URL choice: an AdItem gives its image URL, and an AdButlerItem uses the content's
            // current URL and throws if that is null; any other model leaves no image to load.
            if (model instanceof AdItem) {
                imageUrl = ((AdItem) model).getImageUrl();
            } else if (model instanceof AdButlerItem) {
                imageUrl = adContent.getCurrentUrl();
                if (imageUrl == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adButlerMetadataImageURL");
                    throw null;
                }
            }
        }
        if (contentFlags != 0) {
            ImageView imageView = this.thumbnailView;
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            if (imageUrl != null) {
                // The loader gets the view, the URL, an identity request builder and the content's
                // load action; without a URL nothing is loaded.
                new ImageLoadTimer(imageView, imageUrl, builder -> builder, thumbnailLoadAction);
            }
            this.seekBarLayout.setViewModel(seekBarController);
        }
        if (modelFlags != 0) {
            this.seekBarLayout.setModel(adViewState);
        }
        // The included binding is executed on every pass, even when no bit is set.
        ViewDataBinding.executeBindingsOn(this.seekBarLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (this.seekBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone, which both masks in executeBindings include.
            this.mDirtyFlags = 8;
        }
        // Invalidates the included layout too, so it refreshes along with this one.
        this.seekBarLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0 is the included seek-bar binding; only its whole-object change (id 0) sets bit 1
        // and reports the change as handled.
        if (i != 0) {
            return false;
        }
        ControlsBinding controlsBinding = (ControlsBinding) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout observes the same lifecycle.
        this.seekBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setModel(@Nullable AdViewState adViewState) {
        this.adViewState = adViewState;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // 21 is the variable id that setVariable maps to setModel.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for the two ids it knows, 21 for the model and 98 for the ad content, and
        // false for any other.
        if (21 == i) {
            setModel((AdViewState) obj);
        } else if (98 != i) {
            return false;
        } else {
            setAdContent((AdPlaybackController) obj);
            return true;
        }
        return true;
    }

    @Override
    public void setAdContent(@Nullable AdPlaybackController adContent) {
        this.adContent = adContent;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
}
