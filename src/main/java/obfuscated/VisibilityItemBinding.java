/*
 * Data-binding class for an attachment row with two variables: the item (id 36) and an indicator
 * visibility (id 34). Each setter stores its value, sets its own dirty bit (1 for item, 2 for
 * visibility), notifies the property id and requests a rebind, while invalidateAll sets bit 4.
 * executeBindings reads and clears the bits under the lock and updates only the views whose inputs
 * changed.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class VisibilityItemBinding extends AbstractVisibilityItemBinding {
    /**
     * Starts at -1, so every bit is set and the first pass binds both the item views and the
     * indicator.
     */
    public long dirtyFlags = -1L;

    public VisibilityItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Maps five view slots, with no include or untagged-view tables.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null));
    }

    private VisibilityItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        super(dataBindingComponent, view, (ConstraintLayout) objectArray[0], (View) objectArray[4], (ImageView) objectArray[1], (TextView) objectArray[2], (TextView) objectArray[3]);
        container.setTag(null);
        indicator.setTag(null);
        iconView.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setVisibility(@Nullable Integer num) {
        visibility = num;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public final void setItem(@Nullable Attachment4 attachment){
        this.item = attachment;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        Attachment4 attachment = item;
        Integer visibilityValue = visibility;
        int indicatorVisibility = 0;
        String title = null;
        // Item views rebind when bit 1 or bit 4 is set. Example: after only setVisibility, flags
        // is 2, so itemChanged is 0 and only the indicator is touched.
        long itemChanged = 5L & flags;
        int iconRes;
        String subtitle;
        // An item that changed to null clears both texts and passes icon resource 0.
        if (itemChanged != 0L && attachment != null) {
            title = attachment.title;
            iconRes = attachment.iconRes;
            // Java string concatenation turns a null part into the text null, so a null
            // primaryInfo gives a subtitle starting with "null | ".
            subtitle = attachment.primaryInfo + " | " + attachment.secondaryInfo;
        } else {
            subtitle = null;
            iconRes = 0;
        }
        long visibilityChanged = flags & 6L;
        if (visibilityChanged != 0L) {
            // safeUnbox maps a null Integer to 0, which is View.VISIBLE, so an unset visibility
            // shows the indicator.
            indicatorVisibility = ViewDataBinding.safeUnbox(visibilityValue);
        }
        if (visibilityChanged != 0L) {
            indicator.setVisibility(indicatorVisibility);
        }
        if (itemChanged != 0L) {
            ImageLoader2.loadResource(iconView, iconRes);

            TextBindingAdapter.setText(titleView, title);

            TextBindingAdapter.setText(subtitleView, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 falls inside both masks (5 and 6), so it forces every view to rebind.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object object) {
        boolean handled;
        // A value of the wrong type for either id throws ClassCastException, and unknown ids
        // return false.
        if (i == 36) {
            setItem((Attachment4)object);
            handled = true;
        } else if (i == 34) {
            setVisibility((Integer)object);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
