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
    @NonNull
    public final TextView aboutCounter;

    @NonNull
    public final TextInputEditText aboutEditText;

    @NonNull
    public final TextInputLayout aboutLayout;

    @NonNull
    public final ImageView editProfileUserImageView;

    @NonNull
    public final ImageView femaleImageView;

    @NonNull
    public final TextInputEditText fullNameEditText;

    @NonNull
    public final TextView handleCounter;

    @NonNull
    public final TextInputLayout handleLayout;

    @NonNull
    public final TextInputEditText handleNameEditText;

    @NonNull
    public final ImageView iv1824;

    @NonNull
    public final ImageView iv2435;

    @NonNull
    public final ImageView ivAbove35;

    @NonNull
    public final ImageView ivBelow18;

    @NonNull
    public final ImageView maleImageView;

    @NonNull
    public final TextView nameTimer;

    @NonNull
    public final ConstraintLayout thirtyCardView;

    @NonNull
    public final ConstraintLayout thirtyPlusCardView;

    @NonNull
    public final TextView tvChangeProfilePic;

    @NonNull
    public final TextView tvFemale;

    @NonNull
    public final TextView tvMale;

    @NonNull
    public final ConstraintLayout twentyFourCardView;

    @NonNull
    public final ConstraintLayout under18CardView;

    @NonNull
    public final TextInputLayout userLayout;

    protected BaseEditProfileBinding(@Nullable Object bindingComponent, @NonNull View root, TextView aboutCounter, TextInputEditText aboutEditText, TextInputLayout aboutLayout, ImageView editProfileUserImageView, ImageView femaleImageView, TextInputEditText fullNameEditText, TextView handleCounter, TextInputLayout handleLayout, TextInputEditText handleNameEditText, ImageView iv1824, ImageView iv2435, ImageView ivAbove35, ImageView ivBelow18, ImageView maleImageView, TextView nameTimer, ConstraintLayout thirtyCardView, ConstraintLayout thirtyPlusCardView, TextView tvChangeProfilePic, TextView tvFemale, TextView tvMale, ConstraintLayout twentyFourCardView, ConstraintLayout under18CardView, TextInputLayout userLayout) {
        super(bindingComponent, root, 0);
        this.aboutCounter = aboutCounter;
        this.aboutEditText = aboutEditText;
        this.aboutLayout = aboutLayout;
        this.editProfileUserImageView = editProfileUserImageView;
        this.femaleImageView = femaleImageView;
        this.fullNameEditText = fullNameEditText;
        this.handleCounter = handleCounter;
        this.handleLayout = handleLayout;
        this.handleNameEditText = handleNameEditText;
        this.iv1824 = iv1824;
        this.iv2435 = iv2435;
        this.ivAbove35 = ivAbove35;
        this.ivBelow18 = ivBelow18;
        this.maleImageView = maleImageView;
        this.nameTimer = nameTimer;
        this.thirtyCardView = thirtyCardView;
        this.thirtyPlusCardView = thirtyPlusCardView;
        this.tvChangeProfilePic = tvChangeProfilePic;
        this.tvFemale = tvFemale;
        this.tvMale = tvMale;
        this.twentyFourCardView = twentyFourCardView;
        this.under18CardView = under18CardView;
        this.userLayout = userLayout;
    }
}
