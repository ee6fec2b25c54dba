/*
 * Data binding for the discover search bar: it maps the layout's views, wires one click callback
 * to the root layout and forwards clicks to the bound DiscoverVM. Dirty bit 0x1 marks a new view
 * model and 0x2 a full invalidation. executeBindings acts only on 0x2, so the click listener is
 * set after invalidateAll. The view model is read when a click arrives, so replacing it needs no
 * rebind.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.lanravo.revamp.features.discover.DiscoverVM;
import app.selravo.R;

public final class DiscoverSearchBinding extends DiscoverBinding implements ClickCallback.Listener {

    // Views
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final ClickCallback searchClickListener;

    // Configuration
    @Nullable
    public static final SparseIntArray VIEW_IDS_MAP;

    /**
     * Starts at -1, but the constructor's invalidateAll call replaces it with 0x2 before any
     * bindings run.
     */
    public long mDirtyFlags = -1;

    static {
        VIEW_IDS_MAP = new SparseIntArray();
        // Gives the search icon and text views slots 1 and 2 in the array built by mapBindings;
        // slot 0 is the root.
        VIEW_IDS_MAP.put(R.id.iv_search_icon, 1);
        VIEW_IDS_MAP.put(R.id.tv_discover_search, 2);
    }

    public DiscoverSearchBinding(@Nullable final DataBindingComponent bindingComponent,
                                 @NonNull final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null,
                VIEW_IDS_MAP));
    }

    private DiscoverSearchBinding(final DataBindingComponent bindingComponent,
                                  final View view, final Object[] objects) {
        super(bindingComponent, view);

        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);

        setRootTag(view);

        // Source id 1 reaches _internalCallbackOnClick, which ignores it because this layout has
        // one click source.
        searchClickListener = new ClickCallback(this, 1);

        invalidateAll();
    }

    @Override
    public void _internalCallbackOnClick(final int sourceId, final View view) {
        final DiscoverVM model = viewModel;
        // With no view model set, a click is dropped without any effect.
        if (model != null) {
            model.onSearchClicked();
        }
    }

    @Override
    public void setViewModel(@Nullable final DiscoverVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= (long) 0x1;
        }
        // 98 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Only a full invalidation attaches the listener; a new view model (0x1) changes nothing
        // in the views.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(searchClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object object) {
        boolean variableSet = true;
        if (98 == variableId) {
            setViewModel((DiscoverVM) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
