/*
 * Base binding for one cast entry that holds its image and name views and the bindable CastItemVM,
 * and leaves setCastItem to the subclass. inflate builds the concrete CastItemBinding2 over a
 * freshly inflated row.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.features.trelltvepisodedrawer.vm.CastItemVM;

/**
 * Binding of cast_item (one cast member of the episodes sheet: picture and name, from its
 * CastItemVM); CastItemBinding2 is its implementation.
 */
public abstract class CastItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView userImageView;
    @NonNull
    public final TextView userNameTextView;
    @Bindable
    @Nullable
    public CastItemVM castItem;

    protected CastItemBindingBase(@Nullable DataBindingComponent bindingComponent, View root, ImageView userImageView,
                                  TextView userNameTextView) {
        // Registers two local observable slots for the subclass to watch.
        super(bindingComponent, root, 2);
        this.userImageView = userImageView;
        this.userNameTextView = userNameTextView;
    }

    public abstract void setCastItem(@Nullable CastItemVM castItem);

    @Nullable
    public CastItemVM getCastItem() {
        return castItem;
    }

    @NonNull
    public static CastItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the returned view is the row itself; passing the parent
        // still lets the inflater apply its layout params.
        View root = inflater.inflate(app.selravo.R.layout.cast_item, parent, false);
        // Attaches only when asked and a parent exists; with a null parent the flag is ignored.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new CastItemBinding2(null, root);
    }
}
