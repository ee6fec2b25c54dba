/*
 * Binds an AdminAttachment to a square tile: a background and foreground overlay on the left icon,
 * plus a right icon and a label shown by attachment type. setItem sets bit 1, invalidateAll sets
 * bit 2, and the rebind reaches executeBindings, which snapshots and clears the flags under the
 * lock.
 */
package obfuscated;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.ui.widgets.SquareRelativeLayout;

public final class SquareCardBinding extends SquareItemBinding {
    public long mDirtyFlags;

    public SquareCardBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Maps four slots with no id table. Slot 0 holds the root SquareRelativeLayout.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    // Views are mapped once and handed on, so the super constructor can receive them
    private SquareCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView)bindings[1], (ImageView)bindings[2], (SquareRelativeLayout)bindings[0], (TextView)bindings[3]);
        this.mDirtyFlags = -1L;
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.squareLayout.setTag(null);
        this.label.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String labelText = null;
        AdminAttachment item = this.item;
        int color = 0;
        // Bit 1 means the item changed and bit 2 means everything was invalidated. Either bit
        // triggers the view updates below.
        long changed = dirtyFlags & 3L;
        int foregroundColor;
        int iconVisibility;
        int labelVisibility;
        if(changed != 0L) {
            // When item is null, the visibilities stay 0, which equals View.VISIBLE, and the
            // overlay colour stays 0.
            if(item != null) {
                AttachmentType type = item.getType();
                // An audio item, for example, gets the non-video overlay colour, a hidden right
                // icon, and a visible label showing its duration.
                foregroundColor = Color.parseColor(type == AttachmentType.VIDEO ? "#32000000" : "#00000000");
                // Only video shows the right icon; video or audio shows the label.
                iconVisibility = type == AttachmentType.VIDEO ? View.VISIBLE : View.GONE;
                labelText = item.getDuration();
                labelVisibility = type == AttachmentType.VIDEO || type == AttachmentType.AUDIO ? View.VISIBLE : View.GONE;
                color = item.getBgColor();
            }
            else {
                iconVisibility = 0;
                labelVisibility = 0;
                foregroundColor = 0;
            }
            // The item's background value is used as a colour resource id and is resolved against
            // the root view's context.
            color = ContextCompat.getColor(this.getRoot().getContext(), color);
        }
        else {
            iconVisibility = 0;
            labelVisibility = 0;
            foregroundColor = 0;
        }
        if(changed != 0L) {
            this.leftIcon.setBackground(new ColorDrawable(color));
            this.rightIcon.setVisibility(iconVisibility);
            TextAdapters.setText(this.label, labelText);
            this.label.setVisibility(labelVisibility);
            // View.setForeground exists only from API 23, so older devices skip the overlay.
            if(ViewDataBinding.getBuildSdkInt() >= 23) {
                this.leftIcon.setForeground(new ColorDrawable(foregroundColor));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 2 replaces any pending bits instead of adding to them, but the nonzero
            // value still triggers the full update.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(@Nullable AdminAttachment item) {
        this.item = item;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        // Uses the same variable id, 2, that setVariable accepts for the item.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean z = true;
        // Only variable id 2 is accepted, as the item. Any other id returns false.
        if(2 == variableId) {
            this.setItem(((AdminAttachment)value));
            return z;
        }
        z = false;
        return z;
    }
}
