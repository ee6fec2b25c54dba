package obfuscated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_media as the API 23+ layout tags it (layout-v23/item_media_0): the same views and variable as
 * ItemMediaBinding, which the media adapter casts it to.
 */
public class ItemMediaV23Binding extends ItemMediaBinding {
    public ItemMediaV23Binding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root);
    }
}
