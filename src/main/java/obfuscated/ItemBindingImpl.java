/*
 * Binds one language row. The Language item sets the animation view's visibility and the two
 * images, and a container click reports the bound progress value to the bound
 * LanguageSelectionListener. Each setter stores its value, sets a dirty bit under the object lock
 * and requests a rebind. executeBindings takes and clears the bits and updates only the views they
 * cover.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class ItemBindingImpl extends ItemProgressBinding implements PositionClickListener.Listener {
    @Nullable
    public final PositionClickListener clickCallback;
    /**
     * Bits: 1 progress, 2 item, 4 view state, 8 from invalidateAll.
     */
    public long dirtyFlags;

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // progress and viewState are read at click time, so bits 1 and 4 need no view updates in
        // executeBindings.
        int i2 = this.progress;
        LanguageAdapter.LanguageSelectionListener languageSelectionListener = this.viewState;
        if (languageSelectionListener != null) {
            languageSelectionListener.onLanguageSelected(i2);
        }
    }

    @Override
    public final void executeBindings() {
        int i;
        boolean z;
        Decoration decoration;
        long j;
        int i2;
        synchronized (this) {
            // Because the flags are copied and cleared inside the lock, a setter running meanwhile
            // sets its bit for the next pass rather than losing it.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int i3 = 0;
        Language language = this.item;
        // Mask 10 is the item bit 2 plus the invalidateAll bit 8.
        long j2 = 10 & j;
        if (j2 != 0) {
            if (language != null) {
                z = language.isSelected();
                decoration = language.getDecoration();
            } else {
                z = false;
                decoration = null;
            }
            if (j2 != 0) {
                if (z) {
                    j |= 32;
                } else {
                    j |= 16;
                }
            }
            if (z) {
                i = View.VISIBLE;
            } else {
                // The animation view is GONE unless the item is selected; a null item counts
                // as unselected.
                i = View.GONE;
            }
            // Without a decoration both image resources stay 0, and 0 is what loadImage receives.
            if (decoration != null) {
                i2 = decoration.getLogo();
                i3 = decoration.getBgDrawable();
            } else {
                i2 = 0;
            }
        } else {
            i2 = 0;
            i3 = 0;
            i = 0;
        }
        if ((j & 8) != 0) {
            // The listener never changes, so only bit 8 sets it.
            this.container.setOnClickListener(this.clickCallback);
        }
        if ((j & 10) != 0) {
            // Example: a selected item with logo L and background B shows the animation, loads B
            // into iconView and loads L into badgeView.
            ImageLoader2.loadImage(this.iconView, i3);
            ImageLoader2.loadImage(this.badgeView, i2);
            this.lottieView.setVisibility(i);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setItem(@Nullable Language language) {
        this.item = language;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public final void setProgress(int i) {
        this.progress = i;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Ids 74, 33 and 81 route to setProgress, setItem and setViewState, and other ids return
        // false. Id 74 unboxes obj, so obj must be a non-null Integer.
        if (74 == i) {
            setProgress(((Integer) obj).intValue());
            return true;
        } else if (33 == i) {
            setItem((Language) obj);
            return true;
        } else if (81 != i) {
            return false;
        } else {
            setViewState((LanguageAdapter.LanguageSelectionListener) obj);
            return true;
        }
    }

    @Override
    public final void setViewState(@Nullable LanguageAdapter.LanguageSelectionListener languageSelectionListener) {
        this.viewState = languageSelectionListener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    public ItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings collects 4 views from the layout into the array that the private constructor
        // indexes.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private ItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (ImageView) bindings[3], (LottieAnimationView) bindings[2]);
        // -1 marks every bit dirty, though invalidateAll below then sets the flags to 8.
        this.dirtyFlags = -1;
        this.container.setTag((Object) null);
        this.iconView.setTag((Object) null);
        this.badgeView.setTag((Object) null);
        this.lottieView.setTag((Object) null);
        setRootTag(view);
        // _internalCallbackOnClick ignores the id and the view it receives.
        this.clickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }
}
