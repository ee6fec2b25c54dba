/*
 * Holds the twelve views of the group details input as final fields that a subclass constructor
 * sets once. Each field keeps exactly the view it is given, and the base adds no logic of its own.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base of the group details input (activity_enter_channel_property): the views by their ids, in the order the generated binding passes them.
 */
public abstract class GroupEditLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView buttonNext;

    /**
     * Two TextInputEditText fields of the same type sit side by side; in the constructor the
     * description comes before the name.
     */
    @NonNull
    public final TextInputEditText etGroupDescription;

    @NonNull
    public final TextInputEditText etGroupName;

    @NonNull
    public final ImageView ivEditProfilePicture;

    /**
     * The profile picture is an AppCompatImageView, unlike the plain ImageView of the edit icon,
     * so a subclass must pass that narrower type.
     */
    @NonNull
    public final AppCompatImageView ivProfilePicture;

    @NonNull
    public final TextInputLayout tilGroupDescription;

    @NonNull
    public final TextInputLayout tilGroupName;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvGroupDescriptionCharCount;

    @NonNull
    public final TextView tvGroupDescriptionSuggestion;

    @NonNull
    public final TextView tvGroupNameCharCount;

    @NonNull
    public final TextView tvGroupNameSuggestion;

    /**
     * Arguments are assigned by position. A subclass that swaps two views of the same type, such
     * as the four TextViews after toolbar or the two input layouts, still compiles but binds the
     * wrong view to the field.
     */
    public GroupEditLayoutBinding(Object bindingComponent, View root, TextView buttonNext, TextInputEditText etGroupDescription, TextInputEditText etGroupName, ImageView ivEditProfilePicture, AppCompatImageView ivProfilePicture, TextInputLayout tilGroupDescription, TextInputLayout tilGroupName, Toolbar toolbar, TextView tvGroupDescriptionCharCount, TextView tvGroupDescriptionSuggestion, TextView tvGroupNameCharCount, TextView tvGroupNameSuggestion) {
        // No observable fields are tracked.
        super(bindingComponent, root, 0);
        // Each field is final and takes its view unchanged, so it refers to the same view for the
        // whole life of the binding.
        this.buttonNext = buttonNext;
        this.etGroupDescription = etGroupDescription;
        this.etGroupName = etGroupName;
        this.ivEditProfilePicture = ivEditProfilePicture;
        this.ivProfilePicture = ivProfilePicture;
        this.tilGroupDescription = tilGroupDescription;
        this.tilGroupName = tilGroupName;
        this.toolbar = toolbar;
        this.tvGroupDescriptionCharCount = tvGroupDescriptionCharCount;
        this.tvGroupDescriptionSuggestion = tvGroupDescriptionSuggestion;
        this.tvGroupNameCharCount = tvGroupNameCharCount;
        this.tvGroupNameSuggestion = tvGroupNameSuggestion;
    }
}
