/*
 * Abstract binding that holds the edit-profile views as public final fields, each set once in the
 * constructor. It covers three text inputs (name, handle, bio), each with its TextInputLayout and
 * counter, plus the profile image and its overlay text, male and female choices, and four
 * age-range buttons with their icons. It declares no variables and observes nothing, so callers
 * fill and read the views directly through these fields.
 */
package obfuscated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The binding base of EditProfileBinding's layout: the views it binds, as fields named after their ids.
 */
public abstract class BaseEditProfileBinding extends ViewDataBinding {
    /**
     * The bio group is a counter text, an edit text and its TextInputLayout; name and handle have
     * matching groups further down.
     */
    @NonNull
    public final TextView bioCounter;

    @NonNull
    public final TextInputEditText bioInput;

    @NonNull
    public final TextInputLayout bioLayout;

    @NonNull
    public final ImageView profileImage;

    /**
     * Gender views: femaleIcon here, and maleIcon, femaleLabel and maleLabel below.
     */
    @NonNull
    public final ImageView femaleIcon;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextView handleCounter;

    @NonNull
    public final TextInputLayout handleLayout;

    @NonNull
    public final TextInputEditText handleInput;

    /**
     * One icon per age range; each pairs with the ConstraintLayout button of the same range
     * declared further down.
     */
    @NonNull
    public final ImageView age18To24Icon;

    @NonNull
    public final ImageView age25To35Icon;

    @NonNull
    public final ImageView above35Icon;

    @NonNull
    public final ImageView under18Icon;

    @NonNull
    public final ImageView maleIcon;

    @NonNull
    public final TextView nameCounter;

    @NonNull
    public final ConstraintLayout age25To35Button;

    @NonNull
    public final ConstraintLayout above35Button;

    @NonNull
    public final TextView photoOverlay;

    @NonNull
    public final TextView femaleLabel;

    @NonNull
    public final TextView maleLabel;

    @NonNull
    public final ConstraintLayout age18To24Button;

    @NonNull
    public final ConstraintLayout under18Button;

    @NonNull
    public final TextInputLayout nameLayout;

    /**
     * Views are matched to fields by position, and several are renamed on the way: iv2435 becomes
     * age25To35Icon, thirtyCardView becomes age25To35Button, thirtyPlusCardView becomes
     * above35Button, twentyFourCardView becomes age18To24Button, nameTimer becomes nameCounter and
     * userLayout becomes nameLayout. Callers must keep this parameter order.
     */
    protected BaseEditProfileBinding(@Nullable Object bindingComponent, @NonNull View root, TextView aboutCounter, TextInputEditText aboutEditText, TextInputLayout aboutLayout, ImageView editProfileUserImageView, ImageView femaleImageView, TextInputEditText fullNameEditText, TextView handleCounter, TextInputLayout handleLayout, TextInputEditText handleNameEditText, ImageView iv1824, ImageView iv2435, ImageView ivAbove35, ImageView ivBelow18, ImageView maleImageView, TextView nameTimer, ConstraintLayout thirtyCardView, ConstraintLayout thirtyPlusCardView, TextView tvChangeProfilePic, TextView tvFemale, TextView tvMale, ConstraintLayout twentyFourCardView, ConstraintLayout under18CardView, TextInputLayout userLayout) {
        // The local field count is 0, so this binding registers no observable.
        super(bindingComponent, root, 0);
        this.bioCounter = aboutCounter;
        this.bioInput = aboutEditText;
        this.bioLayout = aboutLayout;
        this.profileImage = editProfileUserImageView;
        this.femaleIcon = femaleImageView;
        this.nameInput = fullNameEditText;
        this.handleCounter = handleCounter;
        this.handleLayout = handleLayout;
        this.handleInput = handleNameEditText;
        this.age18To24Icon = iv1824;
        this.age25To35Icon = iv2435;
        this.above35Icon = ivAbove35;
        this.under18Icon = ivBelow18;
        this.maleIcon = maleImageView;
        this.nameCounter = nameTimer;
        this.age25To35Button = thirtyCardView;
        this.above35Button = thirtyPlusCardView;
        this.photoOverlay = tvChangeProfilePic;
        this.femaleLabel = tvFemale;
        this.maleLabel = tvMale;
        this.age18To24Button = twentyFourCardView;
        this.under18Button = under18CardView;
        this.nameLayout = userLayout;
    }
}
