/*
 * Binds a category item view model to a layout with an image, a title and a clickable root.
 * Changes are tracked as bits in mDirtyFlags: 1 for the observed image URL, 2 for the observed
 * name, 4 for a newly set view model and 8 for a full invalidation. setViewModel and the
 * field-change callbacks set bits and request a rebind. executeBindings later takes and clears the
 * bits under the lock and updates only the views whose bits are set. Clicks on the root go through
 * mCallback into _internalCallbackOnClick, which forwards them to the current view model.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.features.discover.CategoryItemVM;
import app.selravo.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CategoryItemBindingImpl extends CategoryItemBinding2 implements ClickCallback.Listener {
    /**
     * Puts the image card view in binding slot 3 so mapBindings finds it, even though no binding
     * expression uses it.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 8.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final ClickCallback mCallback;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_cardview, 3);
    }

    public CategoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into an array: slots 0 to 2 are the root layout, image and
        // title, as the casts below expect, and slot 3 is the card view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
        // Tags are cleared once the views are mapped, and setRootTag then links this binding to
        // the root view.
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // The source id 1 is passed in, but _internalCallbackOnClick ignores it because this is
        // the only click callback.
        this.mCallback = new ClickCallback(this, 1);
        // Sets bit 8, so the first executeBindings loads the image, sets the title and installs
        // the click listener.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the view model once, so the null check and the call see the same object; with none
        // bound, the click does nothing.
        CategoryItemVM viewModel = this.viewModel;
        if ((viewModel != null) != false) {
            viewModel.gotoWatchActivity();
        }
    }

    @Override
    public final void setViewModel(@Nullable CategoryItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 falls inside both masks 13 and 14, so the image and the title are both
            // refreshed for the new view model.
            this.mDirtyFlags |= 4;
        }
        // Variable id 98 is the same id that setVariable accepts.
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the image URL observable and 1 is the name observable, matching the
        // slots passed to updateRegistration; returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0:
                boolean localizedObject = onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
                return localizedObject;
            case 1:
                boolean objectViewModelName = onChangeViewModelName((ObservableField<String>) object, fieldId);
                return objectViewModelName;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelImageUrl(ObservableField<String> viewModelImageUrl, int fieldId) {
        // Only fieldId 0 marks the image dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField<String> viewModelName, int fieldId) {
        // Same rule as the image URL, but it sets bit 2 so that only the title branch runs.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        int viewModelPlaceholderColor = 0;
        String viewModelNameGet = null;
        String viewModelImageUrlGet = null;
        Function1<String, Unit> viewModelOnImageLoadCompleteCallback = null;
        // Takes a copy of the flags and clears them under the lock, so changes that arrive during
        // the view updates set fresh bits for the next pass and are not lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CategoryItemVM viewModel = this.viewModel;
        // Example: if only the name observable changed, j is 2, so 14&j is non-zero and 13&j is 0,
        // and only the title is updated.
        if ((15 & j) != 0) {
            if ((13 & j) != 0) {
                ObservableField<String> viewModelImageUrl = null;
                if (viewModel != null) {
                    viewModelPlaceholderColor = viewModel.getPlaceholderColor();
                    viewModelImageUrl = viewModel.getImageUrl();
                    viewModelOnImageLoadCompleteCallback = viewModel.getOnImageLoadCompleteCallback();
                }
                // Points slot 0 at the current image URL observable, so its later changes reach
                // onFieldChange as local field 0.
                updateRegistration(0, viewModelImageUrl);
                if (viewModelImageUrl != null) {
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
            if ((14 & j) != 0) {
                ObservableField<String> viewModelName = viewModel != null ? viewModel.getName() : null;
                updateRegistration(1, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
            }
        }
        if ((13 & j) != 0) {
            // With no view model, the loader still runs with a null URL, placeholder color 0 and a
            // null callback.
            ImageLoader2.loadImage(this.imageView, viewModelImageUrlGet, viewModelPlaceholderColor, viewModelOnImageLoadCompleteCallback);
        }
        // The listener is set only on a full invalidation, because mCallback never changes.
        if ((8 & j) != 0) {
            this.rootLayout.setOnClickListener(this.mCallback);
        }
        if ((14 & j) != 0) {
            TextAdapters.setText(this.titleView, viewModelNameGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing into them: bit 8 alone is inside the image,
            // title and click-listener masks.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 98 returns false, which tells the caller this binding does not hold
        // that variable.
        if (98 != variableId) {
            variableSet = false;
        } else {
            setViewModel((CategoryItemVM) variable);
        }
        return variableSet;
    }
}
