/*
 * Data-binding class that loads an image from a bound text value into a rounded-corner avatar
 * view, with a drawable resource as the placeholder. The text arrives through setText, or through
 * setVariable with id 52, and sets dirty bit 1 before requesting a rebind. invalidateAll sets bit
 * 2. executeBindings reloads the image when either bit is set.
 */
package obfuscated;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.view.RoundedCornerImageView;
import app.selravo.R;

public final class ImageUrlBinding extends AvatarItemBinding {
    /**
     * Starts at -1, so the binding counts as dirty before the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ImageUrlBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Two views are collected by tag, the root at index 0 and the avatar at index 1, so no id
        // table is passed.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private ImageUrlBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (RoundedCornerImageView) bindings[1]);
        (this.avatar).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        String text;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // load schedules another pass.
            this.mDirtyFlags = 0;
        }

        text = this.text;
        if ((dirtyFlags & 3) != 0) {
            RoundedCornerImageView imageView = this.avatar;
            Drawable drawable = AppCompatResources.getDrawable(imageView.getContext(), R.drawable.product_bg);
            ImageLoader2.loadImage(imageView, text, drawable, null);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Any other variable id is refused with false.
        if (52 != i) {
            return false;
        }
        setText((String) obj);
        return true;
    }

    @Override
    public final void setText(@Nullable String str) {
        this.text = str;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
}
