/*
 * Concrete data-binding for a template clip list item. Each of the variables position, clip and
 * listener sets its own bit in dirtyFlags (1, 2 and 4) and requests a rebind, and invalidateAll
 * sets bit 8. executeBindings updates the duration text and the visibility of the clip layout and
 * selection overlay when bit 2 or bit 8 is set. It attaches the click callbacks only on a bit-8
 * pass. Both callbacks end in the listener's onHolderClicked with the current position.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.model.TemplateClip;
import app.selravo.R;

public final class TemplateClipItemBinding extends TemplateClipItemBindingBase implements ClickCallback.Listener {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lanraVoThumb, 6);
        sViewsWithIds.put(R.id.locationLayout, 7);
    }

    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 8.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final ConstraintLayout clipLayout;

    @Nullable
    public final ClickCallback thumbClickListener;

    @Nullable
    public final ClickCallback locationClickListener;

    public TemplateClipItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 8 is the number of slots that the private constructor indexes, 0 through 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings.
    private TemplateClipItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] mapBindings) {
        // These slot indices must match the ones that sViewsWithIds and the layout assign; a wrong
        // index gives a ClassCastException or the wrong view.
        super(bindingComponent, view, (TextView) mapBindings[5], (ImageView) mapBindings[6], (CardView) mapBindings[2],
                (RelativeLayout) mapBindings[3], (View) mapBindings[1]);
        LinearLayout linearLayout = (LinearLayout) mapBindings[7];

        durationText.setTag(null);
        thumbCard.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        // Slot 4 is kept in this class rather than passed to the superclass; executeBindings
        // changes its visibility.
        this.clipLayout = (ConstraintLayout) mapBindings[4];
        this.clipLayout.setTag(null);
        locationContainer.setTag(null);
        selectionOverlay.setTag(null);
        setRootTag(view);

        // The ids 1 and 2 match the sourceId values that _internalCallbackOnClick branches on.
        this.thumbClickListener = new ClickCallback(this, 1);
        this.locationClickListener = new ClickCallback(this, 2);
        // Sets bit 8, so the first executeBindings both fills the views and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        String durationString;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setter that runs meanwhile
            // sets fresh bits for the next pass instead of having them lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TemplateClip templateClip = this.clip;
        boolean selected = false;
        int i = 0;
        // Mask 10 covers bit 2 (clip changed) and bit 8 (full invalidate); the clip is read only
        // then. With a null clip, selected stays false and the duration is null.
        if ((j & 10) != 0) {
            if (templateClip != null) {
                selected = templateClip.isSelected();
                durationString = templateClip.getDurationString();
            } else {
                durationString = null;
            }
            if ((j & 10) != 0) {
                if (selected) {
                    j |= 32;
                } else {
                    j |= 16;
                }
            }
            // Visibility 8 is View.GONE and 0 is View.VISIBLE. For example, isSelected() false
            // gives i = 8, so the clip layout and overlay are both hidden, while a selected clip
            // shows them.
            if (!selected) {
                i = 8;
            }
        } else {
            // With neither bit set, these defaults are never applied, because the next block is
            // skipped as well.
            durationString = null;
            i = 0;
        }
        if ((10 & j) != 0) {
            TextAdapters.setText(this.durationText, durationString);
            int i2 = i;
            this.clipLayout.setVisibility(i2);
            this.selectionOverlay.setVisibility(i2);
        }
        // Listeners are set only on a full invalidate (bit 8); both callback fields are final and
        // never change after construction.
        if ((j & 8) != 0) {
            this.thumbCard.setOnClickListener(this.thumbClickListener);
            this.locationContainer.setOnClickListener(this.locationClickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending, including the listener and position bits that
            // executeBindings does not check.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ids: 74 is position, 87 is clip and 8 is listener. Since setPosition takes an
        // int, passing null for id 74 throws NullPointerException on unboxing.
        if (74 == variableId) {
            setPosition((Integer) variable);
        } else if (87 == variableId) {
            setClip((TemplateClip) variable);
        } else if (8 != variableId) {
            return false;
        } else {
            setListener((TemplateMediaAdapter.TemplateMediaCallback) variable);
        }
        return true;
    }

    @Override
    public void setListener(@Nullable TemplateMediaAdapter.TemplateMediaCallback holderClickListener) {
        this.listener = holderClickListener;
        synchronized (this) {
            // No mask in executeBindings includes bit 4, so a listener change alone updates no
            // view; clicks read the listener field at click time instead.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setPosition(int i) {
        this.position = i;
        synchronized (this) {
            // Bit 1 marks the position. Like the listener, position is read when a click happens
            // rather than bound to a view.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setClip(@Nullable TemplateClip templateClip) {
        this.clip = templateClip;
        synchronized (this) {
            // Bit 2 makes the next executeBindings refresh the duration text and visibility from
            // the new clip.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Both source ids do the same thing: call onHolderClicked with the position current at
        // click time, or nothing when the listener is null. Here i works as a flag, 1 when a
        // listener is present and 0 otherwise.
        int i = 1;
        if (sourceId != 1) {
            if (sourceId == 2) {
                int i2 = this.position;
                TemplateMediaAdapter.TemplateMediaCallback holderClickListener = this.listener;
                if (holderClickListener == null) {
                    i = 0;
                }
                if (i != 0) {
                    holderClickListener.onHolderClicked(i2);
                }
            }
        } else {
            int i3 = this.position;
            TemplateMediaAdapter.TemplateMediaCallback holderClickListener2 = this.listener;
            if (holderClickListener2 == null) {
                i = 0;
            }
            if (i != 0) {
                holderClickListener2.onHolderClicked(i3);
            }
        }
    }
}
