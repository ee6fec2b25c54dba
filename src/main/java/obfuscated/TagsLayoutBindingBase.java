package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the audience (language) chooser, activity_choose_audience: the back button
 * (its closeButton), the root and the language list. TagsLayoutBinding supplies the bindings.
 */
public abstract class TagsLayoutBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public TagsLayoutBindingBase(Object bindingComponent, View root, ImageView backButton, RelativeLayout rootLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
}
