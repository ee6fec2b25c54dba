package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of activity_edit_profile (EditProfileActivity): the header, the personal info block (name, handle, bio,
 * photo, gender and age), the social handles list, the private e-mail field, the loader and the submit button, named as
 * the activity reads them. EditProfileBinding2 fills it.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
    public final AppCompatButton submitButton;
    public final LayoutCreateHeaderEditProfileBinding header;
    public final ImageView loadingView;
    public final RelativeLayout rootView;
    public final BaseEditProfileBinding personalInfo;
    public final RecyclerViewBinding handleListHolder;
    public final EditTextBinding emailHolder;

    public ActivityEditProfileBinding(Object component, View root, AppCompatButton submitButton, LayoutCreateHeaderEditProfileBinding header, ImageView loadingView, RelativeLayout rootView, BaseEditProfileBinding personalInfo, RecyclerViewBinding handleListHolder, EditTextBinding emailHolder) {
        super(component, root, 4);
        this.submitButton = submitButton;
        this.header = header;
        this.loadingView = loadingView;
        this.rootView = rootView;
        this.personalInfo = personalInfo;
        this.handleListHolder = handleListHolder;
        this.emailHolder = emailHolder;
    }
}
