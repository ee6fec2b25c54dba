/*
 * Concrete data binding for a template clip list item. The constructor maps the layout's views and
 * creates three click callbacks that route through _internalCallbackOnClick to the listener. Each
 * setter stores its value, sets a dirty bit (1 position, 2 clip, 4 listener, 8 full invalidation)
 * and requests a rebind. executeBindings then consumes those bits and uses the clip's selected
 * state and file path to set the delete icon, duration text, selected layout and overlay.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.lanravo.revamp.model.TemplateClip;
import app.selravo.R;

public final class TemplateClipBinding extends TemplateMediaListItemBinding implements ClickCallback.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 8 before
     * any binding runs.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout selectedLayout;
    @Nullable
    public final ClickCallback deleteClickCallback;
    @Nullable
    public final ClickCallback cardClickCallback;
    @Nullable
    public final ClickCallback layoutClickCallback;

    static {
        // Views that have ids but no binding expressions go at indexes 7 and 8 of the bindings
        // array.
        sViewsWithIds.put(R.id.lanraVoThumb, 7);
        sViewsWithIds.put(R.id.locationLayout, 8);
    }

    public TemplateClipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 9 views into an array indexed the way the constructor
        // reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private TemplateClipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[6], (TextView) bindings[5], (ImageView) bindings[7],
                (CardView) bindings[2], (RelativeLayout) bindings[3], (View) bindings[1]);
        // Each bound view's tag is cleared once mapBindings has read it, including the root layout
        // at index 0.
        this.deleteImage.setTag(null);
        this.durationText.setTag(null);
        this.clipCard.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.selectedLayout = (ConstraintLayout) bindings[4];
        this.selectedLayout.setTag(null);
        this.clipLayout.setTag(null);
        this.selectionOverlay.setTag(null);
        setRootTag(root);
        // Ids 3, 1 and 2 tell _internalCallbackOnClick whether the delete icon, the card or the
        // clip layout was clicked.
        this.deleteClickCallback = new ClickCallback(this, 3);
        this.cardClickCallback = new ClickCallback(this, 1);
        this.layoutClickCallback = new ClickCallback(this, 2);
        // Sets bit 8 so the first executeBindings attaches the click listeners and applies the
        // clip.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Card (1) and layout (2) clicks both report onHolderClicked, and delete (3) reports
        // onItemChanged. Position and listener are read at click time, so a null listener makes
        // the click do nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                int position = this.position;
                TemplateMediaAdapter.TemplateMediaCallback listener = this.listener;
                if (listener != null) {
                    listener.onHolderClicked(position);
                }
            } else if (sourceId == 3) {
                int position = this.position;
                TemplateMediaAdapter.TemplateMediaCallback listener = this.listener;
                if (listener != null) {
                    listener.onItemChanged(position);
                }
            }
        } else {
            int position = this.position;
            TemplateMediaAdapter.TemplateMediaCallback listener = this.listener;
            if (listener != null) {
                listener.onHolderClicked(position);
            }
        }
    }

    @Override
    public final void setListener(@Nullable TemplateMediaAdapter.TemplateMediaCallback listener) {
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // Property ids 8, 74 and 87 match the ids handled by setVariable.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public final void setTemplateClip(@Nullable TemplateClip templateClip) {
        this.templateClip = templateClip;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        boolean selected;
        String duration;
        int deleteImageVisibility;
        boolean noFilePath;
        int selectedVisibility;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so a setter called during this pass sets
            // fresh bits for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        TemplateClip currentClip = this.templateClip;
        String filePath = null;
        // 0xa: the clip changed or everything was invalidated
        if ((flags & 0xa) != 0x0) {
            if (currentClip != null) {
                selected = currentClip.isSelected();
                filePath = currentClip.getFilePath();
                duration = currentClip.getDurationString();
            } else {
                selected = false;
                duration = null;
            }
            if ((flags & 0xa) != 0) {
                // Bits 0x10 to 0x800 record branch outcomes; only 0x800, set when the clip is
                // selected, is read again below.
                if (selected)
                    flags |= 0x200 | 0x800;
                else
                    flags |= 0x100 | 0x400;
            }
            selectedVisibility = selected ? View.VISIBLE : View.GONE;
            noFilePath = filePath == null;
            if ((flags & 0xa) != 0)
            {
                if (noFilePath)
                    flags |= 0x20;
                else
                    flags |= 0x10;
            }
            // The delete icon shows only when the clip has a file path.
            deleteImageVisibility = noFilePath ? View.GONE : View.VISIBLE;
        } else {
            selected = false;
            selectedVisibility = 0;
            duration = null;
            deleteImageVisibility = 0;
        }
        boolean selectedWithPath = false;
        // selectedWithPath becomes true only for a selected clip with a path. Such a clip shows
        // the overlay, the selected layout and the delete icon; a selected clip with a null path
        // shows only the overlay.
        if ((flags & 0x800L) != 0L) {
            selectedWithPath = filePath != null;
        }
        int selectedLayoutVisibility = 0;
        if ((flags & 0xa) != 0) {
            if (!selected) {
                selectedWithPath = false;
            }
            if (selectedWithPath){
                flags |= 0x80;
            } else {
                flags |= 0x40;
            }
            selectedLayoutVisibility = selectedWithPath ? View.VISIBLE : View.GONE;
        }
        // Listeners are attached only after invalidateAll. Bits 1 and 4 on their own change no
        // view, because position and listener are read at click time.
        if ((flags & 0x8) != 0) {
            this.deleteImage.setOnClickListener(this.deleteClickCallback);
            this.clipCard.setOnClickListener(this.cardClickCallback);
            this.clipLayout.setOnClickListener(this.layoutClickCallback);
        }
        if ((flags & 0xa) != 0)
        {
            this.deleteImage.setVisibility(deleteImageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, duration);
            this.selectedLayout.setVisibility(selectedLayoutVisibility);
            this.selectionOverlay.setVisibility(selectedVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops other pending bits, which is harmless because bit
            // 8 already drives every update.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (74 == variableId) {
            // The value for id 74 is unboxed to int, so it must not be null. Unknown ids return
            // false.
            setPosition((Integer) value);
        } else if (87 == variableId) {
            setTemplateClip((TemplateClip) value);
        } else {
            if (8 != variableId) {
                return false;
            }
            setListener((TemplateMediaAdapter.TemplateMediaCallback) value);
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
