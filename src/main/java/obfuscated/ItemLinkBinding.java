package obfuscated;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.lanravo.revamp.view.RoundedCornerImageView;
import app.selravo.R;

/**
 * Binding of item_link, one row of the channel's links tab (LinkAdapter reads it as RoundedItemBinding): the
 * link's title (its page title, else the link), its text and its domain; the picture frame shows only when the
 * link has a picture, the text only when it has one, and the separator (iconArt) takes the visibility the adapter
 * gives as the index.
 */
public class ItemLinkBinding extends RoundedItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each value is the view's slot in the bindings array. Slot 0 is always the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.artwork, 1);
        sViewsWithIds.put(R.id.icon_art, 2);
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.text1, 4);
        sViewsWithIds.put(R.id.text2, 5);
        sViewsWithIds.put(R.id.text3, 6);
    }

    /** Set by the setters and invalidateAll, cleared once the row is bound. */
    private boolean dirty = true;

    public ItemLinkBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemLinkBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (View) bindings[2],
                (RoundedCornerImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new ItemLinkBinding(null, inflater.inflate(R.layout.item_link, root, attachToRoot));
    }

    @Override
    public void setIndex(@Nullable Integer index) {
        this.mIndex = index;
        dirty = true;
        requestRebind();
    }

    @Override
    public void setItem(@Nullable Link item) {
        this.mItem = item;
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        dirty = false;
        Link item = mItem;
        if (item != null) {
            text1.setText(item.getDisplayTitle());
            text2.setText(item.getDescription());
            text2.setVisibility(item.getDescriptionVisibility());
            text3.setText(item.getDomain());
            artwork.setVisibility(item.getImageVisibility());
        }
        if (mIndex != null) {
            iconArt.setVisibility(mIndex);
        }
    }
}
