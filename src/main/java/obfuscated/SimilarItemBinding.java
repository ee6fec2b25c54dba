/*
 * Data binding for a similar-item card with a title, a card and an icon, fed by two variables:
 * item (id 55, flag 1) and position (id 72, flag 2), while invalidateAll uses flag 4.
 * executeBindings reads and clears the flags under the lock, then updates only the views whose
 * inputs changed.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

public final class SimilarItemBinding extends CardItemBinding2 {
    /**
     * Only similarLayout has no layout tag; it takes slot 3 of the 4-slot array.
     */
    @Nullable
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        idToIndex.put(R.id.similarLayout, 3);
    }

    public SimilarItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, idToIndex));
    }

    private SimilarItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[2], (CardView) bindings[0], (ImageView) bindings[1]);
        this.dirtyFlags = -1;
        ConstraintLayout similarLayout = (ConstraintLayout) bindings[3];
        this.title.setTag(null);
        this.card.setTag(null);
        this.icon.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CategoryItem categoryItem = this.item;
        Integer position = this.position;
        // The mask 5 covers an item change or a full rebind, and 7 covers any change. For example,
        // setVariable(72, 5) gives dirty 2: 2 & 5 = 0 leaves the title alone, while 2 & 7 = 2
        // reloads the icon with position 5.
        long changed = dirty & 7;
        if (changed != 0) {
            long itemChanged = dirty & 5;
            int itemChangedSign = itemChanged < 0L ? -1 : itemChanged == 0L ? 0 : 1;
        }
        if ((dirty & 5) != 0) {
            TextBindingAdapter.setText(this.title, null);
        }
        if (changed != 0) {
            AnimationUtils2.loadIcon(this.icon, null, position, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Flag 4 passes both masks, so the first bind after construction updates both title
            // and icon.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Each setter stores its value, sets its own flag under the lock and asks for a rebind; an
        // unknown id returns false.
        if (55 == i) {
            this.item = (CategoryItem) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        } else {
            if (72 != i) {
                return false;
            }
            this.position = (Integer) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(72);
            super.requestRebind();
        }
        return true;
    }
}
