/*
 * Data binding for a product warning layout that passes the bound title to an image load into the
 * rounded avatar view. Dirty bit 0x1 marks a new title and 0x2 a full invalidation.
 * executeBindings reloads the avatar when either bit is set, passing the title as the image source
 * along with the product_bg drawable.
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
import androidx.core.content.ContextCompat;

import app.lanravo.revamp.view.RoundedCornerImageView;
import app.selravo.R;

public final class ProductWarningBinding extends RoundedAvatarBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS_MAP;
    public long mDirtyFlags;

    static {
        VIEW_IDS_MAP = new SparseIntArray();
        VIEW_IDS_MAP.put(R.id.iv_close, 2);
        VIEW_IDS_MAP.put(R.id.iv_crack, 3);
        VIEW_IDS_MAP.put(R.id.tv_title, 4);
        VIEW_IDS_MAP.put(R.id.tv_warning, 5);
        VIEW_IDS_MAP.put(R.id.button_continue, 6);
        VIEW_IDS_MAP.put(R.id.button_quit, 7);
    }

    public ProductWarningBinding(
            @Nullable final DataBindingComponent bindingComponent,
            @NonNull final View view) {
        // Uses eight slots. Slot 0 is the root and slot 1 the avatar, which has no entry in
        // VIEW_IDS_MAP and is located by its binding tag. Slots 2 to 7 come from the id map.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, VIEW_IDS_MAP));
    }

    private ProductWarningBinding(
            final DataBindingComponent bindingComponent,
            final View view,final Object[] objects) {
        // Slots 6 and 7 are the continue and quit TextViews, and slot 2 is the close image. Slots
        // 3 to 5 are mapped but not handed to the base class.
        super(bindingComponent, view, (TextView) objects[6], (TextView) objects[7],
                (ImageView) objects[2], (RoundedCornerImageView) objects[1]);
        // Overwritten by invalidateAll at the end of this constructor, which sets 0x2.
        this.mDirtyFlags = -1L;
        // Clears the binding tag that mapBindings used to locate this view.
        this.roundedAvatar.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable final String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String title = this.title;
        // Mask 0x3 covers both bits, so the first pass after construction (0x2) reloads the
        // avatar, as does any setTitle (0x1), even with a null title.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            ImageLoader2.loadImage(this.roundedAvatar,
                    title, ContextCompat.getDrawable(
                            this.roundedAvatar.getContext()
                            , R.drawable.product_bg), null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int i) {
        return false;
    }

    /**
     * Only id 99, the title, is accepted. A non-String value fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        if (99 == n) {
            this.setTitle((String) o);
            return true;
        }
        return false;
    }
}
