/*
 * Data-binding base for the custom-tags layout: the constructor keeps each view the layout maps,
 * and inflate builds a new instance from that layout.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.lanravo.ui.widgets.FlowLayout;
import app.selravo.R;

/**
 * Holds the views of the custom-tags screen (activity_addtags, AddTagsActivity): cancel (back),
 * close, the tag chips, the tag field, the root, publish (save) and add (send). TagEditorBinding
 * supplies the bindings.
 */
public abstract class AddTagsBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView backButton;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final FlowLayout tagsLayout;
    @NonNull
    public final EditText tagEditText;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Typed as a plain View, so callers get only View methods on it unless they cast it.
     */
    @NonNull
    public final View publishButton;
    @NonNull
    public final ImageView addTagButton;

    public AddTagsBinding2(Object bindingComponent, View root, TextView backButton, ImageView closeButton, FlowLayout tagsLayout,
                           EditText tagEditText, RelativeLayout rootLayout, View publishButton, ImageView addTagButton) {
        // Zero observable fields, so no field listener ever triggers a rebind of this binding.
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.tagsLayout = tagsLayout;
        this.tagEditText = tagEditText;
        this.rootLayout = rootLayout;
        this.publishButton = publishButton;
        this.addTagButton = addTagButton;
    }

    /**
     * Inflates with no parent and without attaching, so the caller places the root view itself.
     * The null binding component means the default one is used.
     */
    @NonNull
    public static AddTagsBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return (AddTagsBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_addtags, null, false, null);
    }
}
