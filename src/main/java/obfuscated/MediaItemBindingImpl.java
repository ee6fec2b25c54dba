/*
 * Binds a media row: the media's file path is loaded into photoImage, and overlayView is shown
 * only when the row is selected and its position is above zero. Each setter stores its value, sets
 * its own dirty bit (position 0x1, media 0x2, selected 0x4; invalidateAll uses 0x8) and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views they affect.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lanravo.revamp.model.beans.Media;
import app.selravo.R;

/**
 * Data binding for a selectable media item row.
 */
public final class MediaItemBindingImpl extends PhotoLayoutRowBinding {

    /**
     * Maps three layout ids to slots 3 to 5 of the six-entry view array that mapBindings fills and
     * the private constructor reads.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.empty_circle, 3);
        VIEWS_WITH_IDS.put(R.id.selectedTinge, 4);
        VIEWS_WITH_IDS.put(R.id.photoSelected, 5);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public MediaItemBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View view
    ) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, VIEWS_WITH_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than the three the setters notify with, telling the caller
     * this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setPosition((Integer) variable);
        }
        else if (62 == variableId) {
            setMedia((Media) variable);
        }
        else if (53 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them. 0x8 falls inside both masks (10 and 13)
            // used in executeBindings, so the next pass refreshes the image and the overlay.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private MediaItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] objectsHint
    ) {
        // Slots 1, 2, 4 and 5 go to the parent binding; slot 0 is the root layout.
        super(
                bindingComponent,
                root,
                (View) objectsHint[2],
                (ImageView) objectsHint[1],
                (ImageView) objectsHint[5],
                (View) objectsHint[4]
        );
        // The empty circle view is only type-checked, not kept.
        TextView emptyCircle = (TextView) objectsHint[3];
        // Clears the tags on the bound views and the root layout before setRootTag tags the root
        // with this binding.
        this.photoImage.setTag(null);
        this.overlayView.setTag(null);
        RelativeLayout mboundView0 = (RelativeLayout) objectsHint[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int positionValue;
        Media mediaValue;
        String mediaImageValue = null;
        boolean selectedValueInt = false;
        boolean isSelected = false;
        boolean selectedValue;
        int viewVisibility;
        // Copies and resets the flags under the lock, so setter calls made during the pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        positionValue = this.position;
        mediaValue = this.media;
        Boolean selected = this.selected;
        // Mask 10 is media (0x2) or invalidateAll (0x8). When media is null the path stays null
        // and loadImage still runs with it.
        if ((dirtyFlags & 10L) != 0L && mediaValue != null) {
            mediaImageValue = mediaValue.file;
        }

        // Mask 13 is position, selected or invalidateAll; safeUnbox turns a null selected into
        // false.
        if ((dirtyFlags & 13L) != 0L) {
            selectedValue = safeUnbox(selected);
            selectedValueInt = selectedValue;
            if ((dirtyFlags & 13L) != 0L) {
                if (selectedValue) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
        }
        // Bit 32 is set only for a true selected value. For example, selected true with position 3
        // gives true, while selected true with position 0 gives false.
        isSelected = (dirtyFlags & 32L) != 0L && positionValue > 0;
        if ((dirtyFlags & 13L) != 0L) {
            if (!selectedValueInt) {
                isSelected = false;
            }
            if ((dirtyFlags & 13L) != 0L) {
                if (isSelected) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            // GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
            viewVisibility = isSelected ? View.VISIBLE : View.GONE;
        } else {
            viewVisibility = 0;
        }
        if ((dirtyFlags & 13L) != 0L) {
            this.overlayView.setVisibility(viewVisibility);
        }
        if ((dirtyFlags & 10L) != 0L) {
            ImageLoader2.loadImage(this.photoImage, mediaImageValue, null, null);
        }
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies the same id that setVariable maps to this setter.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setMedia(@Nullable Media media) {
        this.media = media;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        return false;
    }
}
