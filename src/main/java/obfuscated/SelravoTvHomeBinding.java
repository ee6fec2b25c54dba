/*
 * Data-binding class for a home screen layout; dirty state is a bit mask guarded by this
 * instance's lock. Bit 1 means the header binding reported a change, bit 2 means the UI-state
 * LiveData was replaced or emitted, and bit 4 means a full invalidation. executeBindings snapshots
 * and clears the mask and applies the UI state only for bit 2 or 4. It then always runs the header
 * binding and, once inflated, the welcome stub binding.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.scene.trelltvpage.home.SelravoTvTrailerProgressGroup;
import app.selravo.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for the SelravoTv home page. Its single variable (id 97), the UI-state LiveData, drives
 * the included header and the background image's visibility.
 */
public final class SelravoTvHomeBinding extends HomeBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The view at binding slot 1 hosts the included header layout, whose binding goes into
        // slot 3 of the bindings array.
        sIncludes.setIncludes(1, new String[]{"layout_trelltv_page_home_content"}, new int[]{3}, new int[]{R.layout.layout_trelltv_page_home_content});
        // These views have ids but no expressions, and each number is the view's slot in the
        // bindings array; slot 0 is the root, slot 1 the scroll view and slot 2 the background
        // image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar, 5);
        sViewsWithIds.put(R.id.rv_trailers, 6);
        sViewsWithIds.put(R.id.trailer_progress_group, 7);
        sViewsWithIds.put(R.id.logo_background, 8);
        sViewsWithIds.put(R.id.rv_sections_tabs, 9);
        sViewsWithIds.put(R.id.iv_logo, 10);
        sViewsWithIds.put(R.id.welcome_view_stub, 11);
        sViewsWithIds.put(R.id.iv_loader, 12);
    }

    public long dirtyFlags;

    public SelravoTvHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the total slot count, covering indexes 0 through 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SelravoTvHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppBarLayout) bindings[4], (SelravoTvHeaderBinding) bindings[3], (ImageView) bindings[2], (ImageView) bindings[10], (View) bindings[8], (NestedScrollView) bindings[1], (RecyclerView) bindings[9], (RecyclerView) bindings[6], (SelravoTvTrailerProgressGroup) bindings[7], new ViewStubHolder((ViewStub) bindings[11]), (ImageView) bindings[12]);
        this.dirtyFlags = -1;
        setContainedBinding(this.headerBinding);
        this.backgroundImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentScrollView.setTag(null);
        // Links the welcome stub to this binding, so the stub's binding can be run from
        // executeBindings once it is inflated.
        this.welcomeViewStub.parentBinding = this;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setUiState(@Nullable LiveData<HomeUiState> uiState) {
        // Uses local observer slot 1, so later emissions of this LiveData arrive in onFieldChange
        // case 1, which sets bit 2 just as this call does.
        updateLiveDataRegistration(1, uiState);
        this.homeUiState = uiState;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        int backgroundImageVC;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving during the pass set fresh
            // bits instead of being lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData liveData = this.homeUiState;
        HomeUiState homeUiStateUiState = null;
        boolean isHidden = false;
        // Mask 6 selects bits 2 and 4, a new UI state or a full invalidation; a header change
        // alone, bit 1, skips this block.
        long j = dirtyFlags2 & 6;
        if (j != 0) {
            if (liveData != null) {
                homeUiStateUiState = (HomeUiState) liveData.getValue();
            }
            // A null LiveData or a null current value leaves isHidden false, so the background
            // image stays visible.
            if (homeUiStateUiState != null) {
                isHidden = homeUiStateUiState.isHidden();
            }
            if (j != 0) {
                if (isHidden) {
                    dirtyFlags2 |= 16;
                } else {
                    dirtyFlags2 |= 8;
                }
            }
            if (isHidden) {
                backgroundImageVC = View.GONE;
            } else {
                backgroundImageVC = View.VISIBLE;
            }
        } else {
            backgroundImageVC = 0;
        }
        if ((j & 6) != 0) {
            this.headerBinding.setUiState(liveData);
            this.backgroundImage.setVisibility(backgroundImageVC);
        }
        // Runs on every pass, so the header applies its own pending changes even when this binding
        // had none.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding binding = this.welcomeViewStub.binding;
        if (binding != null) {
            ViewDataBinding.executeBindingsOn(binding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when this binding has dirty bits, or when the included header has pending
            // work of its own.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here, because bit 4 is treated like bit 2 for the UI
            // state and the header is invalidated separately.
            this.dirtyFlags = 4;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only for field id 0 from slot 0, the header, or from slot 1, the UI-state
        // LiveData; any other combination marks nothing and returns false.
        boolean z = true;
        switch (localFieldId) {
            case 0:
                SelravoTvHeaderBinding object2 = (SelravoTvHeaderBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return z;
                }
                break;
            case 1:
                LiveData<HomeUiState> object3 = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return z;
                }
                break;
            default:
                return false;
        }
        z = false;
        return z;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 97 is handled, and the cast throws ClassCastException for a non-null
        // value that is not a LiveData.
        if (97 == variableId) {
            setUiState((LiveData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
