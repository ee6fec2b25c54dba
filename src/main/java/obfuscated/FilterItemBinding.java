/*
 * Holds the three views of a filter list item (image, label and selection border), which a
 * subclass passes in and which never change once set.
 */
package obfuscated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The binding base of FilterItemBindingImpl's layout: the views it binds, as fields named after their ids.
 */
public abstract class FilterItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView filterImageView;

    @NonNull
    public final TextView filterTextView;

    @NonNull
    public final View selectedImageBorder;

    protected FilterItemBinding(@Nullable Object bindingComponent, @NonNull View root, ImageView filterImageView, TextView filterTextView, View selectedImageBorder) {
        // Zero observable fields are tracked, so no change listeners are registered.
        super(bindingComponent, root, 0);
        this.filterImageView = filterImageView;
        this.filterTextView = filterTextView;
        this.selectedImageBorder = selectedImageBorder;
    }
}
